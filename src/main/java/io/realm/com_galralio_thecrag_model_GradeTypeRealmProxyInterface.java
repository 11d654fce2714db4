/*
 * Defines accessors for a grade type with an Integer id, a label and an ordered RealmList of
 * system strings.
 */
package io.realm;

public interface com_galralio_thecrag_model_GradeTypeRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public RealmList<String> realmGet$systems();
    public void realmSet$systems(RealmList<String> value);
}
