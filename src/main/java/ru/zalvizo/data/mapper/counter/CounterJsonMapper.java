/*
 * Parses a JSON string into a single CounterEntity, using an ObjectResultHandler bound to that
 * class. A new handler is built on each call, so no parsing state carries over between calls.
 */
package ru.zalvizo.data.mapper.counter;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.model.counter.CounterEntity;
import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

@Singleton
public class CounterJsonMapper implements RealmEntityDataMapper<CounterEntity, String> {

    @Inject
    CounterJsonMapper() {
    }

    @Override
    public CounterEntity transform(String json) {
        CounterEntity counter = null;
        try {
            ObjectResultHandler<CounterEntity> actionResultHandler = new ObjectResultHandler<>(CounterEntity.class);
            counter = actionResultHandler.handleResult(json);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return counter;
    }
}
