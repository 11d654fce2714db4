// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: object change listener.
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
