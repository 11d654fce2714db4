// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: primary key annotation.
package io.realm.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
public @interface PrimaryKey {}
