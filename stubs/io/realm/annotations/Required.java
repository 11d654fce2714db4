// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: required field annotation.
package io.realm.annotations;

public @interface Required {}
