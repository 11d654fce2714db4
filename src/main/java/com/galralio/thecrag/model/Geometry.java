/*
 * Holds the location data of one node as read by Gson from JSON and stored by Realm: a center and
 * a point as two-number lists, separate latitude and longitude, a bounding box and an area size.
 * The latitude and longitude getters fall back to the center, then the point, when their own field
 * is empty. Static helpers query the Realm from TheCragDataManager.getRealm() by node id or for
 * all rows.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmField;

import java.util.List;

public class Geometry extends RealmObject {

    public static final String JSON_CENTER = "center";
    public static final String JSON_LATITUDE = "lat";
    public static final String JSON_LONGITUDE = "long";
    public static final String JSON_POINT = "point";
    public static final String JSON_BOUNDARY = "boundary";
    public static final String JSON_BOUNDING_BOX = "bbox";
    public static final String JSON_AREA_SIZE = "areasize";

    public static final String DB_NODE_ID = "nodeId";
    public static final String DB_CENTER = "center";
    public static final String DB_LATITUDE = "latitude";
    public static final String DB_LONGITUDE = "longitude";
    public static final String DB_POINT = "point";
    public static final String DB_BOUNDARY = "boundary";
    public static final String DB_BOUNDING_BOX = "boundingBox";
    public static final String DB_AREA_SIZE = "areaSize";

    @RealmField(name = DB_NODE_ID)
    private Long nodeId;

    public Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }


    @SerializedName(JSON_AREA_SIZE)
    @RealmField(name = DB_AREA_SIZE)
    private Long areaSize;

    public Long getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(Long areaSize) {
        this.areaSize = areaSize;
    }


    @SerializedName(JSON_BOUNDING_BOX)
    @RealmField(name = DB_BOUNDING_BOX)
    private RealmList<Double> boundingBox;

    public RealmList<Double> getBoundingBox() {
        return boundingBox;
    }

    public void setBoundingBox(RealmList<Double> boundingBox) {
        this.boundingBox = boundingBox;
    }


    @Expose(serialize = false, deserialize = false)
    @Ignore
    @SerializedName(JSON_BOUNDARY)
    @RealmField(name = DB_BOUNDARY)
    private RealmList<List<List<Double>>> boundary;

    public RealmList<List<List<Double>>> getBoundary() {
        return boundary;
    }

    public void setBoundary(RealmList<List<List<Double>>> boundary) {
        this.boundary = boundary;
    }


    @SerializedName(JSON_CENTER)
    @RealmField(name = DB_CENTER)
    private RealmList<Double> center;

    public RealmList<Double> getCenter() {
        return center;
    }

    public void setCenter(RealmList<Double> center) {
        this.center = center;
    }


    @SerializedName(JSON_LATITUDE)
    @RealmField(name = DB_LATITUDE)
    private Double latitude;

    /**
     * When latitude is null, a two-entry center or, failing that, point supplies it from index 1,
     * since those lists hold longitude first: center [151.2, -33.9] gives -33.9. Lists of any
     * other size are skipped, and null may be returned.
     */
    public Double getLatitude() {
        if (latitude == null) {
            if (center != null && center.size() == 2) return center.get(1);
            if (point != null && point.size() == 2) return point.get(1);
        }
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }


    @SerializedName(JSON_LONGITUDE)
    @RealmField(name = DB_LONGITUDE)
    private Double longitude;

    /**
     * Mirrors getLatitude but takes index 0, so center [151.2, -33.9] gives 151.2.
     */
    public Double getLongitude() {
        if (longitude == null) {
            if (center != null && center.size() == 2) return center.get(0);
            if (point != null && point.size() == 2) return point.get(0);
        }
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }


    @SerializedName(JSON_POINT)
    @RealmField(name = DB_POINT)
    private RealmList<Double> point;

    public RealmList<Double> getPoint() {
        return point;
    }

    public void setPoint(RealmList<Double> point) {
        this.point = point;
    }


    // Static query methods

    public static Geometry get(Integer nodeId) {
        // findFirst returns null when no row has this node id.
        Realm realm = TheCragDataManager.getRealm();
        return realm.where(Geometry.class).equalTo(DB_NODE_ID, nodeId).findFirst();
    }

    public static RealmResults<Geometry> getAll() {
        // Returns every stored Geometry as Realm results bound to that Realm instance.
        Realm realm = TheCragDataManager.getRealm();
        return realm.where(Geometry.class).findAll();
    }

    public Geometry() {
    }
}
