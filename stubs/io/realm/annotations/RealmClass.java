// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: stored class name annotation.
package io.realm.annotations;

public @interface RealmClass {
    String name() default "";
    RealmNamingPolicy fieldNamingPolicy() default RealmNamingPolicy.NO_POLICY;
}
