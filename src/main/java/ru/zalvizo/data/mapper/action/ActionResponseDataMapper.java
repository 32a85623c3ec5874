/*
 * Turns an ActionResponseEntity into a domain ActionResponse by converting its action list with
 * ActionListEntityDataMapper and copying the total.
 */
package ru.zalvizo.data.mapper.action;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.model.action.ActionEntity;
import ru.zalvizo.data.model.action.ActionResponseEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.ActionResponse;

@Singleton
public class ActionResponseDataMapper implements EntityDataMapper<ActionResponse, ActionResponseEntity> {

    private final ActionListEntityDataMapper actionListEntityDataMapper;

    @Inject
    public ActionResponseDataMapper(ActionListEntityDataMapper actionListEntityDataMapper) {
        this.actionListEntityDataMapper = actionListEntityDataMapper;
    }

    @Override
    public ActionResponse transform(ActionResponseEntity entity) {
        // entity must be non-null; a null entity throws NullPointerException at getActions.
        ActionResponse actionResponse = new ActionResponse();

        List<ActionEntity> actions = entity.getActions();
        // With a null list, the response's actions are never set rather than set to an empty list.
        // Null elements inside the list are dropped by the list mapper.
        if (actions != null) {
            actionResponse.setActions(actionListEntityDataMapper.transform(actions));
        }
        actionResponse.setTotal(entity.getTotal());
        return actionResponse;
    }
}
