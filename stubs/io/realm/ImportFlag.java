// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: import flag (accepted, no effect).
package io.realm;

public enum ImportFlag { CHECK_SAME_VALUES_BEFORE_SET }
