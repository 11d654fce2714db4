// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: stored field name annotation (queries use Java field names).
package io.realm.annotations;

public @interface RealmField {
    String value() default "";
    String name() default "";
}
