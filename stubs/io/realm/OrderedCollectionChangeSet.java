// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: change set type (listeners get null; the code never reads it).
package io.realm;

public interface OrderedCollectionChangeSet {}
