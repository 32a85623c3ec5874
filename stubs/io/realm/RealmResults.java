// Stand-in for Realm's Java library, whose native core does not load on the JVM: the models a query found.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {
    private final Realm realm;
    private final Func0<RealmResults<E>> query;

    RealmResults(Realm realm, Func0<RealmResults<E>> query) {
        this.realm = realm;
        this.query = query;
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<E> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            Comparator<E> byField = Comparator.comparing(object -> (Comparable) first(object, fieldName),
                    Comparator.nullsFirst(Comparator.<Comparable>naturalOrder()));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        RealmResults<E> sorted = new RealmResults<>(realm, () -> query.call().sort(fieldNames, sortOrders));
        sorted.addAll(this);
        sorted.sort(order);
        return sorted;
    }

    public Observable<RealmResults<E>> asObservable() {
        // as Realm does: the results again, on the main looper, after each committed transaction
        return realm.changes().observeOn(AndroidSchedulers.mainThread()).map(changed -> query.call()).startWith(this);
    }

    public boolean isLoaded() {
        return true;
    }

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
