/*
 * Defines accessors for node geometry. It holds a Long node id and area size, boxed Double
 * latitude and longitude, and three lists of Double values.
 */
package io.realm;

public interface com_galralio_thecrag_model_GeometryRealmProxyInterface {
    public Long realmGet$nodeId();
    public void realmSet$nodeId(Long value);
    public Long realmGet$areaSize();
    public void realmSet$areaSize(Long value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    /**
     * Center, point and bounding box are RealmList<Double> values. This interface fixes no list
     * length, so callers should check the size before indexing into them.
     */
    public RealmList<Double> realmGet$center();
    public void realmSet$center(RealmList<Double> value);
    public RealmList<Double> realmGet$point();
    public void realmSet$point(RealmList<Double> value);
    public RealmList<Double> realmGet$boundingBox();
    public void realmSet$boundingBox(RealmList<Double> value);
}
