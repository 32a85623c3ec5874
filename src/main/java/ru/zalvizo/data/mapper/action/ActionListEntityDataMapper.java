/*
 * Maps ActionEntity objects to domain Action objects, copying only the id.
 */
package ru.zalvizo.data.mapper.action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.model.action.ActionEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Action;

@Singleton
public class ActionListEntityDataMapper implements EntityDataMapper<List<Action>, List<ActionEntity>> {

    @Inject
    public ActionListEntityDataMapper() {

    }

    @Override
    public List<Action> transform(List<ActionEntity> collection) {
        // Null entries are skipped, so an empty input gives an empty list. A null collection
        // throws NullPointerException in the loop.
        List<Action> actions = new ArrayList<>();
        Action action;
        for (ActionEntity actionEntity : collection) {
            action = transform(actionEntity);
            if (action != null) {
                actions.add(action);
            }
        }
        return actions;
    }

    /**
     * Returns null for a null entity. Type, entity type and attached content are not copied here.
     */
    public Action transform(ActionEntity entity) {
        Action action = null;
        if (entity != null) {
            action = new Action();
            action.setId(entity.getId());
        }
        return action;
    }
}
