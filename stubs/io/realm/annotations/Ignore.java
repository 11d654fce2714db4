// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: ignored (not stored) field annotation.
package io.realm.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
public @interface Ignore {}
