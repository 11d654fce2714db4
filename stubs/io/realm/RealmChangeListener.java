// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: change listener.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
