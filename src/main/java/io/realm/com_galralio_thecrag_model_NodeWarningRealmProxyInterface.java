package io.realm;

/**
 * Describes one warning attached to a node. It holds Long ids, String text fields, and created and
 * resolved times as Long timestamps, each with a separate nullable getter and setter.
 */
public interface com_galralio_thecrag_model_NodeWarningRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Long realmGet$messageId();
    public void realmSet$messageId(Long value);
    public String realmGet$category();
    public void realmSet$category(String value);
    /**
     * Both createdTimestamp and resolvedTimestamp are nullable Longs. A null resolvedTimestamp
     * cannot be unboxed to compute a duration.
     */
    public Long realmGet$createdTimestamp();
    public void realmSet$createdTimestamp(Long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$resolution();
    public void realmSet$resolution(String value);
    public Long realmGet$resolvedTimestamp();
    public void realmSet$resolvedTimestamp(Long value);
    public Long realmGet$nodeId();
    public void realmSet$nodeId(Long value);
}
