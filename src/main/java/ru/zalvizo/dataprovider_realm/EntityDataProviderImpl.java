/*
 * Fetches JSON through the remote service and turns it into a domain object, or passes local Realm
 * queries to the local service. For a remote call, each emitted JSON object goes through
 * getEntity. An optional premapper first rewrites the raw text. The member named by
 * objectNameLocal is handed to the local store, and the member named by objectNameRemote (or the
 * whole object) goes to the result handler. The handler's result is then mapped to the domain
 * type. Both services are set once in the constructor and shared by all calls.
 */
package ru.zalvizo.dataprovider_realm;

import android.util.Log;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvizo.localservice_realm.LocalDataStore;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;
import ru.zalvizo.remoteservice.RemoteService;

import rx.Observable;
import rx.functions.Func1;

public class EntityDataProviderImpl implements EntityDataProvider {

    RemoteService remoteService;
    protected LocalService localService;

    public EntityDataProviderImpl(RemoteService remoteService, LocalService localService) {
        this.remoteService = remoteService;
        this.localService = localService;
    }

    @Override
    public <TDomain, TData> Observable<TDomain> getFromRemote(String url, int method, String objectNameRemote, String objectNameLocal, ResultHandler<TData> resultHandler, LocalDataStore localDataStore, EntityDataMapper<TDomain, TData> entityDataMapper, JsonPremapper jsonPremapper, HashMap<String, Object> params, HashMap<String, String> headers) {
        // Delegates with a null id function, so the local store receives null as its second
        // argument.
        return getFromRemote(url, method, objectNameRemote, objectNameLocal, resultHandler, localDataStore, entityDataMapper, jsonPremapper, params, headers, null);
    }

    @Override
    public <TDomain, TData> Observable<TDomain> getFromRemote(String url, int method, String objectNameRemote, String objectNameLocal, ResultHandler<TData> resultHandler, LocalDataStore localDataStore, EntityDataMapper<TDomain, TData> entityDataMapper, JsonPremapper jsonPremapper, HashMap<String, Object> params, HashMap<String, String> headers, Func1<Object, Object> newObjectId) {
        // Passes null as the remote service's last argument; each JSON object emitted is mapped to
        // exactly one value, which may be null.
        return remoteService.getRemoteJson(method, url, params, headers, null)
                .map(new Func1<JSONObject, TDomain>() {
                    @Override
                    public TDomain call(JSONObject json) {
                        Object resultEntity = null;
                        // Without a result handler nothing is parsed or stored locally, and the
                        // emitted value is null.
                        if (resultHandler != null)
                            try {
                                resultEntity = getEntity(json, localDataStore, resultHandler, jsonPremapper, objectNameRemote, objectNameLocal, newObjectId);
                            } catch (JSONException e) {
                                // A JSONException, for example from a name missing in the
                                // response, is only printed; the result stays null and the stream
                                // goes on.
                                e.printStackTrace();
                            }
                        TDomain domainEntity = null;
                        if (resultEntity != null) {
                            // The cast is unchecked, so it relies on the handler returning the
                            // TData type the mapper takes.
                            domainEntity = entityDataMapper.transform((TData) resultEntity);
                        }
                        return domainEntity;
                    }
                });
    }

    @Override
    public <TDomain, TData> Observable getFromLocal(Class clazz, Func1<RealmQuery, RealmQuery> predicateFunc, Map.Entry<String[], Sort[]> sortOrder, RealmEntityDataMapper<TDomain, TData> realmEntityDataMapper) {
        // Hands the query straight to the local service; the raw Observable return type lets this
        // satisfy the interface's list-typed signature.
        return localService.get(clazz, predicateFunc, sortOrder, realmEntityDataMapper);
    }

    /**
     * Runs the premap, local store and handler steps for one response, and logs the elapsed time
     * under the remote name.
     */
    protected <T> T getEntity(JSONObject json, LocalDataStore localDataStore, ResultHandler<T> resultHandler, JsonPremapper jsonPremapper, String objectNameRemote, String objectNameLocal, Func1<Object, Object> newObjectId) throws JSONException {
        // Timing starts before the premap, so the logged duration also covers local storage and
        // the handler.
        long startTime = System.currentTimeMillis();
        Object resultEntity = null;
        try {
            // The object is turned into text so the premapper can rewrite it before it is parsed
            // again.
            String jsonString = json.toString();

            if (jsonPremapper != null)
                jsonString = jsonPremapper.map(jsonString);
            JSONObject jsonObject = new JSONObject(jsonString);

            String localJson = "";
            // The local member is stored before the remote member is read, so it is already stored
            // if the remote name is then missing and get throws. localDataStore must be non-null
            // whenever objectNameLocal is set.
            if (objectNameLocal != null) {
                localJson = jsonObject.get(objectNameLocal).toString();
                localDataStore.store(localJson, newObjectId);
            }

            String remoteJson = "";
            // Example: for {"data":{...},"meta":{...}} with objectNameRemote "data", only the
            // inner data object reaches the handler as text; with null, the whole premapped object
            // does.
            if (objectNameRemote != null) {
                remoteJson = jsonObject.get(objectNameRemote).toString();
            } else
                remoteJson = jsonObject.toString();

            resultEntity = resultHandler.handleResult(remoteJson);
        } catch (IOException e) {
        }
        // An IOException from the handler is dropped, leaving the result null, and the time is
        // still logged. A JSONException skips the log and propagates to the caller.
        long endTime = System.currentTimeMillis() - startTime;
        // With a null remote name the tag text reads null.
        Log.d("time-execute", String.format("%s: %s ms", objectNameRemote, endTime));
        return (T) resultEntity;
    }
}
