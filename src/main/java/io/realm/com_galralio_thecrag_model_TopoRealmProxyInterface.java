package io.realm;

import com.galralio.thecrag.model.TopoObject;

/**
 * Describes one topo image for a node. It holds a Long id and nodeId, its displayed and original
 * dimensions, rotation and flip flags, a hashId, a Long lastUpdated time, a type String, position
 * labels and a list of TopoObject entries drawn on it.
 */
public interface com_galralio_thecrag_model_TopoRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public Long realmGet$nodeId();
    public void realmSet$nodeId(Long value);
    /**
     * width and height are stored separately from originalWidth and originalHeight. The setters of
     * one pair do not change the other pair.
     */
    public Integer realmGet$width();
    public void realmSet$width(Integer value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
    public Boolean realmGet$aspectFlipped();
    public void realmSet$aspectFlipped(Boolean value);
    public Integer realmGet$originalWidth();
    public void realmSet$originalWidth(Integer value);
    public Integer realmGet$originalHeight();
    public void realmSet$originalHeight(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$hashId();
    public void realmSet$hashId(String value);
    public Long realmGet$lastUpdated();
    public void realmSet$lastUpdated(Long value);
    /**
     * objects holds the TopoObject entries directly. Each TopoObject also carries its own topoId,
     * which is set separately.
     */
    public RealmList<TopoObject> realmGet$objects();
    public void realmSet$objects(RealmList<TopoObject> value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Integer realmGet$rotate();
    public void realmSet$rotate(Integer value);
    public Boolean realmGet$overhead();
    public void realmSet$overhead(Boolean value);
    /**
     * positionMinLabel and positionMaxLabel are independent nullable Integers. Nothing here keeps
     * min <= max.
     */
    public Integer realmGet$positionMinLabel();
    public void realmSet$positionMinLabel(Integer value);
    public Integer realmGet$positionMaxLabel();
    public void realmSet$positionMaxLabel(Integer value);
}
