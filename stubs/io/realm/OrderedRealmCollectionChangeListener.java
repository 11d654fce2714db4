// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: collection change listener.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
