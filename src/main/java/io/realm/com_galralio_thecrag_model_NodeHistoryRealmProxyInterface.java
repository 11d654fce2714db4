/*
 * Holds one history entry as a String date, a Long nodeId, a String type and a String climbers
 * value, each with its own nullable getter and setter.
 */
package io.realm;

public interface com_galralio_thecrag_model_NodeHistoryRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public Long realmGet$nodeId();
    public void realmSet$nodeId(Long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$climbers();
    public void realmSet$climbers(String value);
}
