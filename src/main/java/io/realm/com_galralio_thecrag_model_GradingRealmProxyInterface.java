/*
 * Defines accessors for a grading record with an Integer id, context and name strings, and an
 * ordered RealmList of system strings, each readable and settable separately.
 */
package io.realm;

public interface com_galralio_thecrag_model_GradingRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$context();
    public void realmSet$context(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<String> realmGet$systems();
    public void realmSet$systems(RealmList<String> value);
}
