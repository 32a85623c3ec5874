// Stand-in for Realm's Java library, whose native core does not load on the JVM: the models a query found.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;

/**
 * Its add and remove work, unlike Realm's, which throw UnsupportedOperationException.
 */
public class RealmResults<E extends RealmModel> extends ArrayList<E> {
    private final Realm realm;
    // Runs the query again (and the sort), for the results after a change.
    Func0<RealmResults<E>> requery = () -> this;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<E> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            Comparator<E> byField = Comparator.comparing(object -> (Comparable) first(object, fieldName),
                    Comparator.nullsFirst(Comparator.<Comparable>naturalOrder()));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        RealmResults<E> sorted = new RealmResults<>(realm);
        sorted.addAll(this);
        sorted.sort(order);
        sorted.requery = () -> requery.call().sort(fieldNames, sortOrders);
        return sorted;
    }

    // The results as they stand once subscribed, then after each change; as with Realm, a change reaches the
    // subscriber's looper thread through that looper, after the commit and in the order of subscription.
    public Observable<RealmResults<E>> asObservable() {
        return Observable.create(subscriber -> {
            Handler handler = new Handler(Looper.myLooper());
            subscriber.add(realm.changes.subscribe(changed -> handler.post(() -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(requery.call());
                }
            })));
            subscriber.onNext(requery.call());
        });
    }

    public boolean isLoaded() {
        return true;
    }

    /**
     * No write transaction is needed here; Realm throws IllegalStateException outside one.
     */
    public boolean deleteAllFromRealm() {
        for (E object : this) {
            realm.delete(object);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }

    private static Object first(Object object, String fieldName) {
        List<Object> values = RealmQuery.valuesAt(object, fieldName);
        return values.isEmpty() ? null : values.get(0);
    }
}
