/*
 * Parses a JSON string into an ActionInfo using an ObjectResultHandler built fresh on each call.
 */
package ru.zalvizo.data.mapper.action;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.domain.model.ActionInfo;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

@Singleton
public class ActionsJsonMapper implements RealmEntityDataMapper<ActionInfo, String> {

    @Inject
    ActionsJsonMapper() {
    }

    @Override
    public ActionInfo transform(String entity) {
        ActionInfo action = null;
        try {
            ObjectResultHandler<ActionInfo> actionResultHandler = new ObjectResultHandler<>(ActionInfo.class);
            action = actionResultHandler.handleResult(entity);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return action;
    }
}
