// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: string case mode.
package io.realm;

public enum Case { SENSITIVE, INSENSITIVE }
