// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: migration callback (an in-memory store has no older version to migrate).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
