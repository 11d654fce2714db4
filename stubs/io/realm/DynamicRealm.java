// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: the realm a migration edits.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
