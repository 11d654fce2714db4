/*
 * Defines accessors for a favourite record that pairs a Long account id with a Long node id under
 * its own String id.
 */
package io.realm;

public interface com_galralio_thecrag_model_FavoriteNodeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Long realmGet$accountId();
    public void realmSet$accountId(Long value);
    public Long realmGet$nodeId();
    public void realmSet$nodeId(Long value);
}
