/*
 * Declares action queries returning RxJava observables, split by name suffix into local and remote
 * groups. Local methods read or remove actions by object type, action type, id list or limit.
 * Remote methods fetch lists with optional paging or an excluded id. One remote call returns the
 * whole response object instead of a list.
 */
package ru.zalvizo.domain.dataprovider;

import java.util.List;

import ru.zalvizo.domain.model.Action;
import ru.zalvizo.domain.model.ActionResponse;

import rx.Observable;

public interface ActionDataProvider {

    /**
     * Removes matching actions except those whose ids are in the list.
     */
    Observable<Void> removeActionExcludingIdsLocal(List<Integer> excludeIds, String object, String type, int objectTypeId);

    Observable<Void> removeActionLocal(String objectType, String type, int objectTypeId);

    Observable<List<Action>> getActionsLocal(String type, String action, int idObject);

    Observable<List<Action>> getActionsByIdsLocal(List<Integer> ids);

    Observable<List<Action>> getActionsLocal(String type, String linkedType, int idActionType, int limit);


    Observable<List<Action>> getActionsRemote(String type, String action, int idObject, int excludeId);

    Observable<List<Action>> getActionsRemote(int page, int limit, String type, String action, int idObject);

    Observable<List<Action>> getActionsRemote(String type, String action, int idObject);

    Observable<ActionResponse> getResponseRemoteInternal(String type, String action, int idObject);

}
