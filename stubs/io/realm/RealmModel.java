// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: marker for model classes.
package io.realm;

public interface RealmModel {}
