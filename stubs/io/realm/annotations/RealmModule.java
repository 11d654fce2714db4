// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: module annotation.
package io.realm.annotations;

public @interface RealmModule {
    Class<?>[] classes() default {};
}
