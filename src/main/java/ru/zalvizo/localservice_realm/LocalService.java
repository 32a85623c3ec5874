/*
 * Declares a Realm-backed storage API. Callers name a model class and an optional predicate that
 * narrows a RealmQuery, then either read rows directly or as Observables mapped to domain objects.
 * JSON can be stored after an optional PreMapperJson rewrite.
 */
package ru.zalvizo.localservice_realm;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public interface LocalService {

    void executeInTransaction(Func1<Realm, Void> transaction);

    RealmModel get(Class clazz, Func1<RealmQuery, RealmQuery> predicate);

    <TDomain, TData> Observable<TDomain> get(Class clazz, Func1<RealmQuery, RealmQuery> predicate, Map.Entry<String[], Sort[]> sort, RealmEntityDataMapper<TDomain, TData> mapper);

    boolean isExist(Class clazz, int id);

    /**
     * In LocalServiceImpl the deletion happens when this method is called, not when the Observable
     * is subscribed.
     */
    Observable<Void> delete(Class clazz, Func1<RealmQuery, RealmQuery> predicate);

    <T> Observable<T> update(Class clazz, Func1<RealmQuery, RealmQuery> predicate, Action1<RealmModel> update);

    void storeObjects(Class clazz, PreMapperJson preMapperJson, JSONArray jsonArray);

    void storeObject(Class clazz, PreMapperJson preMapperJson, JSONObject jsonObject);
}
