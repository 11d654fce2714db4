/*
 * Holds, for one node, an integer per climbing style. Gson fills it from the JSON keys in the
 * JSON_ constants, and Realm stores it under the column names in the DB_ constants. Every style
 * getter turns a stored null into 0, so readers never see null for a style, while the setters keep
 * whatever they are given. fromNodeStyle builds an unmanaged copy from a NodeStyle, or a default
 * with only unknown set when there is none.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

public class GearStyle extends RealmObject {

    /**
     * JSON_ names are the wire keys. Two of them, top-rope and via-ferrata, carry hyphens that the
     * DB_ and KEY_ names drop, so the sets can't be swapped for one another.
     */
    public static final String JSON_NODE_ID = "id";
    public static final String JSON_SPORT = "sport";
    public static final String JSON_TRAD = "trad";
    public static final String JSON_TOPROPE = "top-rope";
    public static final String JSON_DWS = "dws";
    public static final String JSON_AID = "aid";
    public static final String JSON_BOULDER = "boulder";
    public static final String JSON_ICE = "ice";
    public static final String JSON_VIAFERRATA = "via-ferrata";
    public static final String JSON_TRAVERSE = "traverse";
    public static final String JSON_ALPINE = "alpine";
    public static final String JSON_UNKNOWN = "unknown";

    /**
     * KEY_ names match the DB_ column names one for one, spelled without hyphens.
     */
    public static final String KEY_SPORT = "sport";
    public static final String KEY_TRAD = "trad";
    public static final String KEY_TOPROPE = "toprope";
    public static final String KEY_DWS = "dws";
    public static final String KEY_AID = "aid";
    public static final String KEY_BOULDER = "boulder";
    public static final String KEY_ICE = "ice";
    public static final String KEY_VIAFERRATA = "viaferrata";
    public static final String KEY_TRAVERSE = "traverse";
    public static final String KEY_ALPINE = "alpine";
    public static final String KEY_UNKNOWN = "unknown";

    public static final String DB_NODE_ID = "nodeId";
    public static final String DB_BOULDER = "boulder";
    public static final String DB_ICE = "ice";
    public static final String DB_SPORT = "sport";
    public static final String DB_TRAVERSE = "traverse";
    public static final String DB_ALPINE = "alpine";
    public static final String DB_AID = "aid";
    public static final String DB_TRAD = "trad";
    public static final String DB_UNKNOWN = "unknown";
    public static final String DB_VIAFERRATA = "viaferrata";
    public static final String DB_DWS = "dws";
    public static final String DB_TOPROPE = "toprope";

    /**
     * The node id is indexed for lookups by node and marked required in the Realm schema.
     */
    @SerializedName(JSON_NODE_ID)
    @RealmField(name = DB_NODE_ID)
    @Index
    @Required
    private Long nodeId;

    public Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }


    @SerializedName(JSON_SPORT)
    @RealmField(name = DB_SPORT)
    private Integer sport;

    /**
     * Missing style values read as 0. For example, a JSON object without a sport key leaves the
     * field null and this returns 0. The same null-to-0 rule holds for every style getter below.
     */
    public Integer getSport() {
        if (sport == null) return 0;
        return sport;
    }

    /**
     * Stores null as given; only the getter maps it to 0.
     */
    public void setSport(Integer sport) {
        this.sport = sport;
    }


    @SerializedName(JSON_TRAD)
    @RealmField(name = DB_TRAD)
    private Integer trad;

    public Integer getTrad() {
        if (trad == null) return 0;
        return trad;
    }

    public void setTrad(Integer trad) {
        this.trad = trad;
    }


    /**
     * Here the JSON key top-rope maps to the column toprope.
     */
    @SerializedName(JSON_TOPROPE)
    @RealmField(name = DB_TOPROPE)
    private Integer toprope;

    public Integer getToprope() {
        if (toprope == null) return 0;
        return toprope;
    }

    public void setToprope(Integer toprope) {
        this.toprope = toprope;
    }


    @SerializedName(JSON_DWS)
    @RealmField(name = DB_DWS)
    private Integer dws;

    public Integer getDws() {
        if (dws == null) return 0;
        return dws;
    }

    public void setDws(Integer dws) {
        this.dws = dws;
    }


    @SerializedName(JSON_AID)
    @RealmField(name = DB_AID)
    private Integer aid;

    public Integer getAid() {
        if (aid == null) return 0;
        return aid;
    }

    public void setAid(Integer aid) {
        this.aid = aid;
    }


    @SerializedName(JSON_BOULDER)
    @RealmField(name = DB_BOULDER)
    private Integer boulder;

    public Integer getBoulder() {
        if (boulder == null) return 0;
        return boulder;
    }

    public void setBoulder(Integer boulder) {
        this.boulder = boulder;
    }


    @SerializedName(JSON_ICE)
    @RealmField(name = DB_ICE)
    private Integer ice;

    public Integer getIce() {
        if (ice == null) return 0;
        return ice;
    }

    public void setIce(Integer ice) {
        this.ice = ice;
    }


    @SerializedName(JSON_VIAFERRATA)
    @RealmField(name = DB_VIAFERRATA)
    private Integer viaferrata;

    public Integer getViaferrata() {
        if (viaferrata == null) return 0;
        return viaferrata;
    }

    public void setViaferrata(Integer viaferrata) {
        this.viaferrata = viaferrata;
    }


    @SerializedName(JSON_TRAVERSE)
    @RealmField(name = DB_TRAVERSE)
    private Integer traverse;

    public Integer getTraverse() {
        if (traverse == null) return 0;
        return traverse;
    }

    public void setTraverse(Integer traverse) {
        this.traverse = traverse;
    }


    @SerializedName(JSON_ALPINE)
    @RealmField(name = DB_ALPINE)
    private Integer alpine;

    public Integer getAlpine() {
        if (alpine == null) return 0;
        return alpine;
    }

    public void setAlpine(Integer alpine) {
        this.alpine = alpine;
    }


    @SerializedName(JSON_UNKNOWN)
    @RealmField(name = DB_UNKNOWN)
    private Integer unknown;

    public Integer getUnknown() {
        if (unknown == null) return 0;
        return unknown;
    }

    public void setUnknown(Integer unknown) {
        this.unknown = unknown;
    }

    /**
     * Realm needs this public no-argument constructor to create instances of the model.
     */
    public GearStyle() {
    }

    /**
     * Copies each style value through the NodeStyle getters into a new, unmanaged GearStyle. The
     * caller has to insert it into Realm if it should be stored.
     */
    public static GearStyle fromNodeStyle(NodeStyle nodeStyle) {
        GearStyle gearStyle = new GearStyle();
        if (nodeStyle != null) {
            gearStyle.setNodeId(nodeStyle.getNodeId());
            gearStyle.setSport(nodeStyle.getSport());
            gearStyle.setTrad(nodeStyle.getTrad());
            gearStyle.setToprope(nodeStyle.getToprope());
            gearStyle.setDws(nodeStyle.getDws());
            gearStyle.setAid(nodeStyle.getAid());
            gearStyle.setBoulder(nodeStyle.getBoulder());
            gearStyle.setIce(nodeStyle.getIce());
            gearStyle.setViaferrata(nodeStyle.getViaferrata());
            gearStyle.setTraverse(nodeStyle.getTraverse());
            gearStyle.setAlpine(nodeStyle.getAlpine());
            gearStyle.setUnknown(nodeStyle.getUnknown());
        } else {
            gearStyle.setUnknown(100);
        }
        return gearStyle;
    }
}
