/*
 * Records a count for each of eleven climbing styles per node in Realm, usually converted from a
 * GearStyle by fromGearStyle. Every count field is a nullable Integer, but each getter reports
 * null as 0, so callers reading through getters never see null while the stored row can still hold
 * it. The DB_ constants name the Realm columns used in the @RealmField annotations.
 */
package com.galralio.thecrag.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

public class NodeStyle extends RealmObject {

    public static final String DB_NODE_ID = "nodeId";
    public static final String DB_SPORT = "sport";
    public static final String DB_TRAD = "trad";
    public static final String DB_TOPROPE = "toprope";
    public static final String DB_DWS = "dws";
    public static final String DB_AID = "aid";
    public static final String DB_BOULDER = "boulder";
    public static final String DB_ICE = "ice";
    public static final String DB_VIAFERRATA = "viaferrata";
    public static final String DB_TRAVERSE = "traverse";
    public static final String DB_ALPINE = "alpine";
    public static final String DB_UNKNOWN = "unknown";

    /**
     * These carry the same strings as the DB_ constants above, so each KEY_ value equals its DB_
     * counterpart.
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

    /**
     * Indexed but not a primary key, so the schema does not stop two rows from sharing a nodeId.
     */
    @Index
    @RealmField(name = DB_NODE_ID)
    @Required
    private Long nodeId;

    /**
     * A null count means no value was stored; the field's getter turns it into 0, while its setter
     * stores null unchanged.
     */
    @RealmField(name = DB_SPORT)
    private Integer sport;
    @RealmField(name = DB_TRAD)
    private Integer trad;
    @RealmField(name = DB_TOPROPE)
    private Integer toprope;
    @RealmField(name = DB_DWS)
    private Integer dws;
    @RealmField(name = DB_AID)
    private Integer aid;
    @RealmField(name = DB_BOULDER)
    private Integer boulder;
    @RealmField(name = DB_ICE)
    private Integer ice;
    @RealmField(name = DB_VIAFERRATA)
    private Integer viaferrata;
    @RealmField(name = DB_TRAVERSE)
    private Integer traverse;
    @RealmField(name = DB_ALPINE)
    private Integer alpine;
    @RealmField(name = DB_UNKNOWN)
    private Integer unknown;

    public Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * Null becomes 0 here, so a style with no data and a style explicitly set to 0 read the same.
     */
    public Integer getSport() {
        return sport == null ? 0 : sport;
    }

    public void setSport(Integer sport) {
        this.sport = sport;
    }

    public Integer getTrad() {
        return trad == null ? 0 : trad;
    }

    public void setTrad(Integer trad) {
        this.trad = trad;
    }

    public Integer getToprope() {
        return toprope == null ? 0 : toprope;
    }

    public void setToprope(Integer toprope) {
        this.toprope = toprope;
    }

    public Integer getDws() {
        return dws == null ? 0 : dws;
    }

    public void setDws(Integer dws) {
        this.dws = dws;
    }

    public Integer getAid() {
        return aid == null ? 0 : aid;
    }

    public void setAid(Integer aid) {
        this.aid = aid;
    }

    public Integer getBoulder() {
        return boulder == null ? 0 : boulder;
    }

    public void setBoulder(Integer boulder) {
        this.boulder = boulder;
    }

    public Integer getIce() {
        return ice == null ? 0 : ice;
    }

    public void setIce(Integer ice) {
        this.ice = ice;
    }

    public Integer getViaferrata() {
        return viaferrata == null ? 0 : viaferrata;
    }

    public void setViaferrata(Integer viaferrata) {
        this.viaferrata = viaferrata;
    }

    public Integer getTraverse() {
        return traverse == null ? 0 : traverse;
    }

    public void setTraverse(Integer traverse) {
        this.traverse = traverse;
    }

    public Integer getAlpine() {
        return alpine == null ? 0 : alpine;
    }

    public void setAlpine(Integer alpine) {
        this.alpine = alpine;
    }

    public Integer getUnknown() {
        return unknown == null ? 0 : unknown;
    }

    public void setUnknown(Integer unknown) {
        this.unknown = unknown;
    }

    public NodeStyle() {}

    /**
     * Returns a new unmanaged NodeStyle that is not written to Realm here, so to persist it the
     * caller has to copy it into a Realm inside a transaction. Each style value is copied one to
     * one, and a null copied from the GearStyle is stored as null and read back as 0.
     */
    public static NodeStyle fromGearStyle(GearStyle gearStyle) {
        NodeStyle nodeStyle = new NodeStyle();
        // A null gearStyle takes the other branch, whose result leaves nodeId null and sets only
        // unknown, to 100, so every other getter returns 0.
        if (gearStyle != null) {
            nodeStyle.setNodeId(gearStyle.getNodeId());
            nodeStyle.setSport(gearStyle.getSport());
            nodeStyle.setTrad(gearStyle.getTrad());
            nodeStyle.setToprope(gearStyle.getToprope());
            nodeStyle.setDws(gearStyle.getDws());
            nodeStyle.setAid(gearStyle.getAid());
            nodeStyle.setBoulder(gearStyle.getBoulder());
            nodeStyle.setIce(gearStyle.getIce());
            nodeStyle.setViaferrata(gearStyle.getViaferrata());
            nodeStyle.setTraverse(gearStyle.getTraverse());
            nodeStyle.setAlpine(gearStyle.getAlpine());
            nodeStyle.setUnknown(gearStyle.getUnknown());
        } else {
            // Make Unknown If No Ratings In Gear
            nodeStyle.setUnknown(100);
        }
        return nodeStyle;
    }

}
