/*
 * Serves action lists and action responses from a remote endpoint and from the local store. Remote
 * reads build a query path, attach an Authorization header from authService, and hand everything
 * to the inherited getFromRemote together with actionLocalDataStore, a mapper and an
 * ActionJsonPremapper. Local reads and deletes go through the inherited localService against
 * ActionRealm, with predicates built from type, entityType and ids. Local results are mapped with
 * actionListRealmDataMapper. The mappers and the store are fixed at construction and shared by
 * every call.
 */
package ru.zalvizo.data.entitydataprovider.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.zalvizo.data.entitydataprovider.EntityDataProviderImpl;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.action.ActionListEntityDataMapper;
import ru.zalvizo.data.mapper.action.ActionListRealmDataMapper;
import ru.zalvizo.data.mapper.action.ActionResponseDataMapper;
import ru.zalvizo.data.model.action.ActionEntity;
import ru.zalvizo.data.model.action.ActionRealm;
import ru.zalvizo.data.model.action.ActionResponseEntity;
import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.model.Action;
import ru.zalvizo.domain.model.ActionResponse;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

import rx.Observable;

public class ActionDataProviderImpl extends EntityDataProviderImpl implements ActionDataProvider {

    /**
     * Supplies the Authorization header value for the remote requests built below.
     */
    private final AuthService authService;
    /**
     * Converts ActionRealm query results into domain Action lists for every local read.
     */
    private final ActionListRealmDataMapper actionListRealmDataMapper;
    /**
     * Passed to getFromRemote only by getRemoteInternal, where the reply is parsed as a list of
     * ActionEntity.
     */
    private final ActionListEntityDataMapper actionListEntityDataMapper;
    /**
     * Used only by getResponseRemoteInternal, where the reply is handled as a single
     * ActionResponseEntity object.
     */
    private final ActionResponseDataMapper actionResponseDataMapper;
    /**
     * Handed to getFromRemote by both remote paths.
     */
    private final ActionLocalDataStore actionLocalDataStore;


    public ActionDataProviderImpl(AuthService authService,
                                  ActionListRealmDataMapper actionListRealmDataMapper,
                                  ActionListEntityDataMapper actionListEntityDataMapper,
                                  ActionResponseDataMapper actionResponseDataMapper,
                                  ActionLocalDataStore actionLocalDataStore,
                                  RemoteService remoteService,
                                  LocalService localService,
                                  ErrorHandlingService errorHandlingService) {
        // The superclass keeps the remote, local and error services; the localService used by the
        // local methods is inherited from it.
        super(remoteService, localService, errorHandlingService);
        this.authService = authService;
        this.actionListRealmDataMapper = actionListRealmDataMapper;
        this.actionListEntityDataMapper = actionListEntityDataMapper;
        this.actionResponseDataMapper = actionResponseDataMapper;
        this.actionLocalDataStore = actionLocalDataStore;
    }

    @Override
    public Observable<List<Action>> getActionsRemote(String type, String entityType, int user) {
        // Values are appended without escaping, and String.concat throws NullPointerException for
        // a null type or entityType, so both must be non-null. For example, type "like",
        // entityType "events" and user 5 give actions?type=like&entityType=events&user=5.
        String path = "actions"
                .concat("?")
                .concat("type=").concat(type)
                .concat("&entityType=").concat(entityType)
                .concat("&user=").concat(String.valueOf(user));
        return getRemoteInternal(path);
    }


    @Override
    public Observable<List<Action>> getActionsRemote(String type, String entityType, int user, int entityId) {
        // Same query as the three-argument overload with entityId appended last, for example
        // ...&user=5&entityId=12.
        String path = "actions"
                .concat("?")
                .concat("type=").concat(type)
                .concat("&entityType=").concat(entityType)
                .concat("&user=").concat(String.valueOf(user))
                .concat("&entityId=").concat(String.valueOf(entityId));
        return getRemoteInternal(path);
    }

    @Override
    public Observable<List<Action>> getActionsRemote(int offset, int limit, String type, String entityType, int user) {
        // Paging parameters follow the filters, so offset 20 and limit 10 add &offset=20&limit=10
        // to the end.
        String path = "actions"
                .concat("?")
        .concat("type=").concat(type)
        .concat("&entityType=").concat(entityType)
        .concat("&user=").concat(String.valueOf(user))
        .concat("&offset=").concat(String.valueOf(offset))
        .concat("&limit=").concat(String.valueOf(limit));
        return getRemoteInternal(path);
    }

    // Returns every stored action; the filter arguments are not applied here.
    @Override
    public Observable<List<Action>> getActionsLocal(String type, String entityType, int user, int entityId) {
        Observable<List<Action>> result = localService.get(ActionRealm.class, null, null, actionListRealmDataMapper);
        return result;
    }

    @Override
    public Observable<List<Action>> getActionsLocal(String type, String entityType, int user) {
        // Matches on type and entityType only; user is not part of the query, and the null third
        // argument is passed the same way as in the four-argument overload.
        Observable<List<Action>> result = localService.get(ActionRealm.class,
                predicate -> predicate
                        .equalTo("type", type)
                        .equalTo("entityType", entityType), null, actionListRealmDataMapper);
        return result;
    }

    @Override
    public Observable<Void> removeActionLocal(String type, String entityType, int user) {
        // Deletes every stored action with this type and entityType; as in the local read, user
        // plays no part in the condition.
        return localService.delete(ActionRealm.class, predicate -> predicate
                .equalTo("type", type)
                .equalTo("entityType", entityType));
    }

    @Override
    public Observable<Void> removeActionExcludingIdsLocal(List<Integer> ids, String type, String entityType, int user) {
        return localService.delete(ActionRealm.class,
                predicate -> {
                    // Both branches add one notEqualTo per id, so ids [3, 7] keep rows 3 and 7. An
                    // empty list adds no id condition, and then every row with this type and
                    // entityType is deleted.
                    if (ids.size() > 1) {
                        for (int id : ids) {
                            predicate.notEqualTo("id", id);
                        }
                    } else if (ids.size() == 1) {
                        predicate.notEqualTo("id", ids.get(0));
                    }
                    // The type and entityType conditions are chained onto the same predicate after
                    // the id exclusions.
                    predicate.equalTo("entityType", entityType);
                    predicate.equalTo("type", type);
                    return predicate;
                });
    }

    @Override
    public Observable<List<Action>> getActionsByIdsLocal(List<Integer> ids) {
        // An empty list returns at once without querying, because the predicate below would
        // otherwise add no condition at all.
        if (ids.size() == 0) {
            List<Action> emptyList = new ArrayList<>();
            return Observable.just(emptyList);
        }
        return localService.get(ActionRealm.class,
                predicate -> {
                    if (ids.size() > 1) {
                        for (int i = 0; i < ids.size(); i++) {
                            // or() is placed between each pair of equalTo calls, so ids [3, 7, 9]
                            // become id == 3 or id == 7 or id == 9.
                            if (i > 0) predicate.or();
                            predicate.equalTo("id", ids.get(i));
                        }
                    } else if (ids.size() == 1) {
                        predicate.equalTo("id", ids.get(0));
                    }
                    return predicate;
                }, null, actionListRealmDataMapper);
    }

    /**
     * Shared by the three getActionsRemote overloads; it prefixes the path with getVersionPath()
     * and reads the reply as a list of ActionEntity. The header value is used exactly as
     * getAuthHeader() returns it, with no null check here.
     */
    private Observable<List<Action>> getRemoteInternal(String path) {
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", authService.getAuthHeader());
        return getFromRemote(
                getVersionPath().concat(path),
                0,
                "actions",
                "actions",
                new ListResultHandler(ActionEntity.class),
                actionLocalDataStore,
                actionListEntityDataMapper,
                new ActionJsonPremapper(),
                new HashMap<String, Object>(),
                header);
    }


    /**
     * Builds the same query as the three-argument getActionsRemote, but reads the reply as one
     * ActionResponseEntity mapped by actionResponseDataMapper, and passes null where
     * getRemoteInternal passes its first "actions" argument.
     */
    @Override
    public Observable<ActionResponse> getResponseRemoteInternal(String type, String entityType, int user) {
        String path = "actions"
                .concat("?")
                .concat("type=").concat(type)
                .concat("&entityType=").concat(entityType)
                .concat("&user=").concat(String.valueOf(user));
        HashMap<String, String> header = new HashMap<>();
        // Authorization is added only when a header value exists, so this request can go out
        // without it.
        if (authService.getAuthHeader() != null) {
            header.put("Authorization", authService.getAuthHeader());
        }
        return getFromRemote(
                getVersionPath().concat(path),
                0,
                null,
                "actions",
                new ObjectResultHandler(ActionResponseEntity.class),
                actionLocalDataStore,
                actionResponseDataMapper,
                new ActionJsonPremapper(),
                new HashMap<String, Object>(),
                header);
    }



}
