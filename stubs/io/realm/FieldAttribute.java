// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: schema field attribute.
package io.realm;

public enum FieldAttribute { INDEXED, PRIMARY_KEY, REQUIRED }
