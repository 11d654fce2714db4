// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: field names of one schema class, for migrations.
package io.realm;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps only field names: types, attributes and linked schemas are ignored, and renameField
 * re-adds the field as Object.
 */
public class RealmObjectSchema {
    private final Set<String> fields = new HashSet<>();

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (!fields.add(fieldName)) throw new IllegalArgumentException("Field already exists: " + fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, RealmObject.class);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, RealmList.class);
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        if (!fields.remove(currentFieldName)) throw new IllegalArgumentException("Field does not exist: " + currentFieldName);
        return addField(newFieldName, Object.class);
    }

    public boolean hasField(String fieldName) {
        return fields.contains(fieldName);
    }
}
