// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: proxy marker that model constructors test for (no model here is a proxy).
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
