// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: the store, its transactions and copies.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static final Map<String, Realm> instances = new HashMap<>();
    private static Context applicationContext;
    private static final Map<Class<?>, List<Field>> fieldCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> persistedFieldCache = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final Map<Class<?>, Map<Object, RealmObject>> primaryKeys = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<RealmObject> removedInTransaction = new ArrayList<>();
    final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private boolean notifyPending;
    volatile long version;

    private Realm() {
    }

    /** A new application (process) starts with empty stores. */
    public static synchronized void init(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext != applicationContext) {
            applicationContext = appContext;
            instances.clear();
        }
    }

    /**
     * Unlike Realm, which gives each thread its own instance to be closed after use, every call
     * with the same configuration name returns one shared object, and the configuration's other
     * settings play no part.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (applicationContext == null) throw new IllegalStateException("Call Realm.init(Context) before getInstance");
        Realm realm = instances.get(configuration.name);
        if (realm == null) {
            realm = new Realm();
            instances.put(configuration.name, realm);
        }
        return realm;
    }

    /* Transactions */

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) throw new IllegalStateException("The Realm is already in a write transaction");
        writeLock.lock();
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (this) {
            if (!removedInTransaction.isEmpty()) {
                dropLinksToRemoved();
                removedInTransaction.clear();
            }
            version++;
        }
        writeLock.unlock();
        postChange();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public boolean isAutoRefresh() {
        return Looper.myLooper() != null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            // Unlike Realm, the changes made before the failure are kept (nothing is rolled back).
            if (isInTransaction()) commitTransaction();
            throw e;
        }
        commitTransaction();
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /** Runs the transaction later on this thread's (or the main) looper, then the callback. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        // Realm would run the transaction on a background thread; here it runs on the looper
        // thread itself, after the caller has returned.
        new Handler(looper).post(() -> {
            try {
                executeTransaction(transaction);
            } catch (RuntimeException e) {
                if (onError == null) throw new RuntimeException("Async transaction failed", e);
                onError.onError(e);
                return;
            }
            if (onSuccess != null) onSuccess.onSuccess();
        });
    }

    private void checkInTransaction() {
        if (!isInTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    private void postChange() {
        synchronized (this) {
            if (notifyPending) return;
            notifyPending = true;
        }
        // Listeners run on the main looper only, and commits made before this post runs share one
        // notification; Realm notifies each listening thread on its own looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                notifyPending = false;
            }
            for (Runnable listener : changeListeners) listener.run();
        });
    }

    /* Reads */

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, () -> snapshot(clazz));
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> snapshot(Class<E> clazz) {
        List<RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    /* Writes */

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        // The flags are ignored, and unlike Realm, a class with no @PrimaryKey is not refused:
        // each such call stores a new object.
        checkInTransaction();
        synchronized (this) {
            return (E) copyIn((RealmObject) object, new IdentityHashMap<>());
        }
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) managed.add(copyToRealmOrUpdate(object));
        return managed;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        // Unlike Realm, nothing checks that the object is managed and valid, so an unmanaged or
        // deleted object is copied without complaint.
        return (E) copyOut((RealmObject) object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        IdentityHashMap<RealmObject, RealmObject> copies = new IdentityHashMap<>();
        List<E> unmanaged = new ArrayList<>();
        for (E object : objects) unmanaged.add((E) copyOut((RealmObject) object, copies));
        return unmanaged;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (this) {
            for (Object object : snapshot(clazz)) remove((RealmObject) object);
        }
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        if (!object.isValid()) return;
        List<RealmObject> table = tables.get(object.getClass());
        for (int i = 0; table != null && i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                break;
            }
        }
        Field primaryKey = primaryKeyField(object.getClass());
        if (primaryKey != null) primaryKeys.get(object.getClass()).remove(get(primaryKey, object));
        object.removed = true;
        // Links and lists that hold the object keep it until commit, while Realm drops them at
        // once.
        removedInTransaction.add(object);
    }

    /** As in Realm, deleted objects vanish from links and lists that held them. */
    private void dropLinksToRemoved() {
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                for (Field field : persistedFields(object.getClass())) {
                    Object value = get(field, object);
                    if (value instanceof RealmObject && ((RealmObject) value).removed) {
                        set(field, object, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(e -> e instanceof RealmObject && ((RealmObject) e).removed);
                    }
                }
            }
        }
    }

    private RealmObject copyIn(RealmObject source, IdentityHashMap<RealmObject, RealmObject> copies) {
        if (source == null || source.realm == this) return source;
        RealmObject target = copies.get(source);
        if (target != null) return target;
        Class<? extends RealmObject> clazz = source.getClass();
        Field primaryKey = primaryKeyField(clazz);
        Map<Object, RealmObject> index = primaryKeys.computeIfAbsent(clazz, c -> new HashMap<>());
        if (primaryKey != null) target = index.get(get(primaryKey, source));
        if (target == null) {
            target = newInstance(clazz);
            target.realm = this;
            tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(target);
            if (primaryKey != null) index.put(get(primaryKey, source), target);
        }
        copies.put(source, target);
        for (Field field : persistedFields(clazz)) {
            Object value = copyValue(get(field, source), copies, true);
            // As in Realm, a stored object's list fields are never null.
            if (value == null && field.getType() == RealmList.class) value = copyValue(new RealmList<>(), copies, true);
            set(field, target, value);
        }
        return target;
    }

    private RealmObject copyOut(RealmObject source, IdentityHashMap<RealmObject, RealmObject> copies) {
        if (source == null) return null;
        RealmObject copy = copies.get(source);
        if (copy != null) return copy;
        copy = newInstance(source.getClass());
        copies.put(source, copy);
        for (Field field : persistedFields(source.getClass())) {
            set(field, copy, copyValue(get(field, source), copies, false));
        }
        return copy;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object copyValue(Object value, IdentityHashMap<RealmObject, RealmObject> copies, boolean intoRealm) {
        if (value instanceof RealmObject) {
            return intoRealm ? copyIn((RealmObject) value, copies) : copyOut((RealmObject) value, copies);
        }
        if (value instanceof RealmList) {
            RealmList list = new RealmList();
            if (intoRealm) list.realm = this;
            for (Object element : (RealmList) value) list.add(copyValue(element, copies, intoRealm));
            return list;
        }
        return value;
    }

    /* Reflection over the model classes' fields */

    /** Fields from the model class up to RealmObject, statics and transients left out. */
    static List<Field> fields(Class<?> clazz) {
        return fieldCache.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || field.isSynthetic()) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    private static List<Field> persistedFields(Class<?> clazz) {
        return persistedFieldCache.computeIfAbsent(clazz, c -> {
            List<Field> persisted = new ArrayList<>();
            for (Field field : fields(c)) {
                if (!field.isAnnotationPresent(Ignore.class)) persisted.add(field);
            }
            return persisted;
        });
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmObject newInstance(Class<? extends RealmObject> clazz) {
        try {
            java.lang.reflect.Constructor<? extends RealmObject> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }
}
