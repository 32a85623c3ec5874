// Stand-in for Realm's Java library, whose native core does not load on the JVM: keeps the models in memory, per class by primary key.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.subjects.PublishSubject;

public class Realm {
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, Map<Object, RealmModel>> tables = new LinkedHashMap<>();
    private boolean inTransaction;
    // one writer at a time, as Realm's write transactions; readers see a table between transactions
    private final ReentrantLock writeLock = new ReentrantLock();
    // Fires on each commit, so that results observed with asObservable() are found again, as Realm's are.
    final PublishSubject<Realm> changes = PublishSubject.create();

    Realm() {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("No default RealmConfiguration was set");
        }
        return defaultConfiguration.realm;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        // The stub clears the tables of an instance that may still be in use and always returns
        // true, unlike Realm, which throws while instances of the configuration are open.
        configuration.realm.tables.clear();
        return true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
        writeLock.unlock();
        changes.onNext(this);
    }

    /**
     * Does nothing in this stub, unlike Realm, which releases the instance and throws if it is
     * used afterwards; here every caller shares the configuration's one instance, and it stays
     * usable.
     */
    public void close() {
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        checkInTransaction();
        try {
            return clazz.cast(createOrUpdate(clazz, json));
        } catch (Exception e) {
            throw new IllegalArgumentException("Could not map Json to " + clazz.getSimpleName() + ": " + e.getMessage(), e);
        }
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        for (int i = 0; i < json.length(); i++) {
            createOrUpdateObjectFromJson(clazz, json.optJSONObject(i));
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> copied = new IdentityHashMap<>();
        for (E object : realmObjects) {
            copies.add((E) copy(object, copied));
        }
        return copies;
    }

    Collection<RealmModel> all(Class<?> clazz) {
        writeLock.lock();
        try {
            Map<Object, RealmModel> table = tables.get(clazz);
            // Queries hand out the stored objects themselves, so setting a field on one changes
            // the table even outside a transaction, where Realm would throw.
            return table == null ? new ArrayList<RealmModel>() : new ArrayList<>(table.values());
        } finally {
            writeLock.unlock();
        }
    }

    void delete(RealmModel object) {
        checkInTransaction();
        try {
            tables.get(object.getClass()).remove(primaryKey(object.getClass()).get(object));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // Sets the fields the JSON names; an object with a primary key already stored is updated, its other fields kept.
    private Object createOrUpdate(Class<?> clazz, JSONObject json) throws Exception {
        Field key = primaryKey(clazz);
        Map<Object, RealmModel> table = null;
        Object id = null;
        Object object = null;
        if (key != null) {
            table = tables.get(clazz);
            if (table == null) {
                table = new LinkedHashMap<>();
                tables.put(clazz, table);
            }
            id = value(key, json.get(key.getName()));
            object = table.get(id);
        }
        // A class without a primary key gets a new object that goes into no table, so no query
        // finds it later, unlike Realm, which rejects such a class in createOrUpdate calls.
        if (object == null) {
            object = newObject(clazz);
            if (table != null) {
                table.put(id, (RealmModel) object);
            }
        }
        for (Field field : fields(clazz)) {
            if (json.has(field.getName())) {
                field.set(object, value(field, json.get(field.getName())));
            }
        }
        return object;
    }

    private Object value(Field field, Object json) throws Exception {
        Class<?> type = field.getType();
        if (json == JSONObject.NULL) {
            return null;
        } else if (type == RealmList.class) {
            Class<?> elementType = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            JSONArray array = (JSONArray) json;
            RealmList<RealmModel> list = new RealmList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add((RealmModel) createOrUpdate(elementType, array.getJSONObject(i)));
            }
            return list;
        } else if (RealmModel.class.isAssignableFrom(type)) {
            return createOrUpdate(type, (JSONObject) json);
        } else if (type == String.class) {
            return json.toString();
        } else if (type == int.class || type == Integer.class) {
            return json instanceof Number ? ((Number) json).intValue() : Integer.parseInt(json.toString());
        } else if (type == long.class || type == Long.class) {
            return json instanceof Number ? ((Number) json).longValue() : Long.parseLong(json.toString());
        } else if (type == double.class || type == Double.class) {
            return json instanceof Number ? ((Number) json).doubleValue() : Double.parseDouble(json.toString());
        } else if (type == boolean.class || type == Boolean.class) {
            return json instanceof Boolean ? json : Boolean.parseBoolean(json.toString());
        }
        throw new IllegalArgumentException("Unsupported field type " + type.getSimpleName() + " of " + field.getName());
    }

    // A model as stored, with empty lists, as Realm gives them for a managed object.
    private static Object newObject(Class<?> clazz) throws Exception {
        Object object = clazz.getDeclaredConstructor().newInstance();
        for (Field field : fields(clazz)) {
            if (field.getType() == RealmList.class) {
                field.set(object, new RealmList<>());
            }
        }
        return object;
    }

    private static Object copy(Object object, Map<Object, Object> copied) {
        if (!(object instanceof RealmModel)) {
            return object;
        }
        try {
            Object copy = copied.get(object);
            if (copy == null) {
                copy = object.getClass().getDeclaredConstructor().newInstance();
                copied.put(object, copy);
                for (Field field : fields(object.getClass())) {
                    Object value = field.get(object);
                    if (value instanceof RealmList) {
                        RealmList<RealmModel> list = new RealmList<>();
                        for (Object element : (RealmList<?>) value) {
                            list.add((RealmModel) copy(element, copied));
                        }
                        value = list;
                    }
                    field.set(copy, copy(value, copied));
                }
            }
            return copy;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }
}
