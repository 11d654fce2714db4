// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: sort order.
package io.realm;

public enum Sort { ASCENDING, DESCENDING }
