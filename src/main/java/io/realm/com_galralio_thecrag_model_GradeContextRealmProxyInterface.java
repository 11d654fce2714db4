/*
 * Defines accessors for a grade context record with an Integer id, name, description and label
 * strings, and three lists of strings.
 */
package io.realm;

public interface com_galralio_thecrag_model_GradeContextRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    /**
     * Parse contexts, parse systems and display order are separate RealmList<String> values, each
     * kept in its stored order. Replacing one through its setter does not touch the others.
     */
    public RealmList<String> realmGet$parseContexts();
    public void realmSet$parseContexts(RealmList<String> value);
    public RealmList<String> realmGet$parseSystems();
    public void realmSet$parseSystems(RealmList<String> value);
    public RealmList<String> realmGet$displayOrder();
    public void realmSet$displayOrder(RealmList<String> value);
}
