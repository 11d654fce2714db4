// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: naming policy.
package io.realm.annotations;

public enum RealmNamingPolicy { NO_POLICY }
