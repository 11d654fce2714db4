/*
 * Declares the getter and setter pairs through which a node description's eleven fields are read
 * and written: nine text fields plus the node and user ids. Each field has one realmGet$ getter
 * and one realmSet$ setter of the same type.
 */
package io.realm;

public interface com_galralio_thecrag_model_NodeDescriptionRealmProxyInterface {
    public String realmGet$access();
    public void realmSet$access(String value);
    public String realmGet$approach();
    public void realmSet$approach(String value);
    public String realmGet$descentNotes();
    public void realmSet$descentNotes(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$ethic();
    public void realmSet$ethic(String value);
    public String realmGet$history();
    public void realmSet$history(String value);
    /**
     * Both ids are boxed Long, so either can hold null, unlike a primitive long.
     */
    public Long realmGet$nodeId();
    public void realmSet$nodeId(Long value);
    public String realmGet$restDayActivities();
    public void realmSet$restDayActivities(String value);
    public String realmGet$uniqueFeaturesAndStrengths();
    public void realmSet$uniqueFeaturesAndStrengths(String value);
    public Long realmGet$userId();
    public void realmSet$userId(Long value);
    public String realmGet$whereToStay();
    public void realmSet$whereToStay(String value);
}
