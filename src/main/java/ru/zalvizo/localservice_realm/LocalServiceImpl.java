/*
 * Implements LocalService on Realm instances obtained from a Provider, which is asked again on
 * every getRealm call. Reads build a query for the given class and pass it through the optional
 * predicate. The Observable get copies live results out of Realm and maps them, while the plain
 * get returns the first match directly. Writes wrap their work in beginTransaction and
 * commitTransaction, with the commit in a finally block, so it runs whether or not the work threw.
 * JSON stores pass through the optional PreMapperJson first.
 */
package ru.zalvizo.localservice_realm;

import android.os.Looper;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

public class LocalServiceImpl implements LocalService {

    Provider<Realm> realmProvider;

    public LocalServiceImpl(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public <TDomain, TData> Observable<TDomain> get(final Class clazz, final Func1<RealmQuery, RealmQuery> predicate, final Map.Entry<String[], Sort[]> sort, final RealmEntityDataMapper<TDomain, TData> mapper) {
        // Only logs when the caller is on the main thread; it does not change how the query runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // You are on UI/Main thread.
            Log.d("TDTG", "Current thread is the UI/Main thread");
        }
        // defer waits until subscription to build the query, and subscribing and unsubscribing on
        // the main thread give Realm's change-driven asObservable the Looper thread it needs.
        return Observable.defer(new Func0<Observable<TDomain>>() {
            @Override
            public Observable<TDomain> call() {
                RealmQuery query = getRealm().where(clazz);
                if (predicate != null) {
                    query = predicate.call(query);
                }
                Observable<RealmResults> realmResults;

                // sort pairs field names (key) with one Sort order per field (value), matched by
                // index; a null sort leaves the results unsorted.
                if (sort == null) {
                    realmResults = query.findAll().asObservable();
                } else {
                    realmResults = query.findAll().sort(sort.getKey(), sort.getValue()).asObservable();
                }

                // The results Observable emits again whenever the underlying rows change, so each
                // change re-runs the filter, copy and mapping below.
                return realmResults
                        .filter(new Func1<RealmResults, Boolean>() {
                            @Override
                            public Boolean call(RealmResults realmResults) {
                                // Drops emissions whose asynchronous load has not finished yet.
                                return realmResults.isLoaded();
                            }
                        })
                        .map(new Func1<RealmResults, TDomain>() {
                            @Override
                            public TDomain call(RealmResults realmResults) {
                                Log.d("TDTG", "RealmResults :" + realmResults.size());
                                // copyFromRealm detaches the rows into plain objects that no
                                // longer depend on an open Realm; the cast to TData is unchecked,
                                // so the mapper must accept a List of clazz objects.
                                List copied = getRealm().copyFromRealm(realmResults);
                                return mapper.transform((TData) copied);
                            }
                        });
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void storeObject(final Class clazz, final PreMapperJson preMapperJson, JSONObject jsonObject) {
        // The object is rewritten (renamed keys, wrapped primitive arrays) before Realm parses it;
        // a null preMapperJson skips this step.
        if (preMapperJson != null) {
            jsonObject = preMapperJson.prepare(jsonObject);
        }
        getRealm().beginTransaction();
        try {
            // Inserts the object or updates the one with the same primary key; a failure is only
            // logged, and the finally block still commits the transaction.
            getRealm().createOrUpdateObjectFromJson(clazz, jsonObject);
        } catch (Exception e) {
            Log.d("TDTG", e.getMessage());
        } finally {
            getRealm().commitTransaction();
            Log.d("TDTG", "Store: " + jsonObject);
        }
    }

    @Override
    public void storeObjects(final Class clazz, final PreMapperJson preMapperJson, JSONArray jsonArrayin) {
        JSONArray jsonArray = jsonArrayin;
        if (preMapperJson != null) {
            jsonArray = preMapperJson.prepare(jsonArray);
        }
        getRealm().beginTransaction();
        try {
            // Same flow as storeObject, but for all elements in one transaction; on an error,
            // writes already made in the transaction are still committed.
            getRealm().createOrUpdateAllFromJson(clazz, jsonArray);
        } catch (Exception e) {
            Log.d("TDTG", e.getMessage());
        } finally {
            Log.d("TDTG", "Store: " + jsonArray);
            getRealm().commitTransaction();
        }
    }

    @Override
    public <T> Observable<T> update(final Class clazz, final Func1<RealmQuery, RealmQuery> predicate, final Action1<RealmModel> completed) {
        // Nothing runs until subscription, and each subscription opens its own transaction. onNext
        // is never called, so subscribers see only onCompleted or onError, and T is only the
        // declared element type.
        Observable <T> observable = Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                getRealm().beginTransaction();
                try {
                    RealmQuery query = getRealm().where(clazz);
                    if (predicate != null) {
                        query = predicate.call(query);
                    }
                    // findFirst yields null when nothing matches, and that null is passed to the
                    // action unchanged.
                    RealmModel realmObject = (RealmModel) query.findFirst();
                    completed.call(realmObject);
                    Log.d("TDTG", "Upatae");
                } catch (Exception e) {
                    // onError is sent before the finally block commits, and the early return skips
                    // onCompleted.
                    subscriber.onError(e);
                    return;
                } finally {
                    getRealm().commitTransaction();
                }
                subscriber.onCompleted();
            }
        });
        observable = observable.doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {

            }
        });
        return observable;
    }


    @Override
    public Observable<Void> delete(final Class clazz, final Func1<RealmQuery, RealmQuery> predicate) {

        // The deletion runs right away, inside this call. The returned Observable only emits a
        // single null, and subscribing to it does not delete again.
        try {
            getRealm().beginTransaction();
            RealmQuery query = getRealm().where(clazz);
            if (predicate != null) {
                query = predicate.call(query);
            }
            RealmResults<RealmModel> realmResults = query.findAll();
            // Removes every row that matches the predicate, or every row of clazz when predicate
            // is null.
            realmResults.deleteAllFromRealm();
        } catch (Exception e) {
            Log.d("TDTG", e.getMessage());
        } finally {
            getRealm().commitTransaction();
            Log.d("TDTG", "Remove: " + clazz);
            return Observable.just(null);
        }
    }

    @Override
    public boolean isExist(final Class clazz, int id) {
        // Requires clazz to have an int-comparable field named id; returns true when at least one
        // row has that id.
        RealmResults rr = getRealm().where(clazz).equalTo("id", id).findAll();
        return ((rr != null) && (rr.size() > 0));
    }

    @Override
    public RealmModel get(Class clazz, Func1<RealmQuery, RealmQuery> predicate) {
        RealmQuery query = getRealm().where(clazz);
        if (predicate != null) {
            query = predicate.call(query);
        }
        // Returns the managed object, still bound to its Realm, or null when nothing matches;
        // unlike the Observable get, it is not copied.
        return (RealmModel) query.findFirst();
    }

    @Override
    public void executeInTransaction(Func1<Realm, Void> transaction) {
        // This one instance is committed and closed in finally; no other method here closes the
        // Realm.
        Realm realm = getRealm();
        try {
            getRealm().beginTransaction();
            transaction.call(realm);
        } catch (Exception e) {
            Log.d("TDTG", e.getMessage());
        } finally {
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Each call asks the provider again, so begin and commit reach the same Realm only if the
     * provider returns the same open instance.
     */
    private Realm getRealm() {
        return realmProvider.get();
    }
}
