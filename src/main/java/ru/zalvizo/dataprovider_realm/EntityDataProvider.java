/*
 * Declares the two ways entities are fetched. The first is a remote JSON request: part of the
 * response can be cached through a local store, and the parsed result is mapped to a domain type.
 * The second is a local Realm query with an optional filter and a sort order. The longer remote
 * overload adds a function that is handed on to the local store.
 */
package ru.zalvizo.dataprovider_realm;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zalvizo.localservice_realm.LocalDataStore;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

import rx.Observable;
import rx.functions.Func1;

public interface EntityDataProvider {
    <TDomain, TData> Observable<TDomain> getFromRemote(String url, int method, String objectName, String objectNameLocal, ResultHandler<TData> resultHandler, LocalDataStore localDataStore, EntityDataMapper<TDomain, TData> entityDataMapper, JsonPremapper jsonPremapper, HashMap<String, Object> params, HashMap<String, String> headers);

    <TDomain, TData> Observable<TDomain> getFromRemote(String url, int method, String objectName, String objectNameLocal, ResultHandler<TData> resultHandler, LocalDataStore localDataStore, EntityDataMapper<TDomain, TData> entityDataMapper, JsonPremapper jsonPremapper, HashMap<String, Object> params, HashMap<String, String> headers, Func1<Object, Object> newObjectId);

    <TDomain, TData> Observable<List<TDomain>> getFromLocal(Class clazz, Func1<RealmQuery, RealmQuery> predicateFunc, Map.Entry<String[], Sort[]> sortOrder, RealmEntityDataMapper<TDomain, TData> realmEntityDataMapper);
}
