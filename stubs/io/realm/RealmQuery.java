// Stand-in for Realm's Java library, whose native core does not load on the JVM: a query over the stored models of a class.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group(false));
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v != null && (casing == Case.INSENSITIVE
                ? v.toString().toLowerCase().contains(value.toLowerCase()) : v.toString().contains(value)));
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return add(fieldName, v -> Arrays.stream(values).anyMatch(value -> same(v, value)));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && ((Number) v).doubleValue() > value);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && ((Number) v).doubleValue() < value);
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<Predicate<Object>>());
        return this;
    }

    // Negates the next condition or group.
    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group group = groups.pop();
        last().add(group.negated ? group.negate() : group);
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm);
        results.requery = this::findAll;
        // Results are a copy of the matches at call time and do not follow later commits, unlike
        // Realm's live results; only asObservable runs the query again.
        for (RealmModel object : realm.all(clazz)) {
            if (groups.peekLast().test(object)) {
                results.add(clazz.cast(object));
            }
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    // A condition on a field path holds for an object if it holds for any value the path reaches through links and lists.
    private RealmQuery<E> add(String fieldName, Predicate<Object> condition) {
        // A field name is checked only when an object is tested, so a wrong name on an empty table
        // passes in this stub, unlike Realm, which throws when the condition is added.
        Predicate<Object> onPath = object -> valuesAt(object, fieldName).stream().anyMatch(condition);
        last().add(negateNext ? onPath.negate() : onPath);
        negateNext = false;
        return this;
    }

    private List<Predicate<Object>> last() {
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        return alternatives.get(alternatives.size() - 1);
    }

    static List<Object> valuesAt(Object object, String path) {
        List<Object> values = new ArrayList<>();
        values.add(object);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object value : values) {
                if (value == null) {
                    continue;
                }
                try {
                    Object fieldValue = Realm.field(value.getClass(), name).get(value);
                    if (fieldValue instanceof RealmList) {
                        next.addAll((RealmList<?>) fieldValue);
                    } else {
                        next.add(fieldValue);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            values = next;
        }
        return values;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    // Conditions joined by and, alternatives of them joined by or.
    private static class Group implements Predicate<Object> {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<Predicate<Object>>());
        }

        @Override
        public boolean test(Object object) {
            boolean none = true;
            for (List<Predicate<Object>> conditions : alternatives) {
                if (!conditions.isEmpty()) {
                    none = false;
                    if (conditions.stream().allMatch(condition -> condition.test(object))) {
                        return true;
                    }
                }
            }
            return none;
        }
    }
}
