/*
 * Stores one map summary row per node in Realm and answers the map's lookups for those rows. A row
 * is built either by Realm through the empty constructor or from a compact list of longs whose
 * coordinates arrive scaled up by a million. Every static query reads from the Realm returned by
 * TheCragDataManager.getRealm() and hands back managed rows, live results or a count.
 */
package com.galralio.thecrag.model;

import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.util.List;

public class MapSummaryLocation extends RealmObject {

    public static final String DB_NODE_ID = "nodeId";
    public static final String DB_LONGITUDE = "longitude";
    public static final String DB_LATITUDE = "latitude";
    public static final String DB_ROUTE_COUNT = "routeCount";
    public static final String DB_RELATIVE_DEPTH_OF_NODE = "relativeDepthOfNode";

    /**
     * Primary key, so the table holds at most one row per nodeId.
     */
    @PrimaryKey
    @RealmField(name = DB_NODE_ID)
    @Required
    private Long nodeId;
    @RealmField(name = DB_LONGITUDE)
    private Double longitude;
    @RealmField(name = DB_LATITUDE)
    private Double latitude;
    @RealmField(name = DB_ROUTE_COUNT)
    private Integer routeCount;
    @RealmField(name = DB_RELATIVE_DEPTH_OF_NODE)
    private Integer relativeDepthOfNode;

    public Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Integer getRouteCount() {
        return routeCount;
    }

    public void setRouteCount(Integer routeCount) {
        this.routeCount = routeCount;
    }

    public Integer getRelativeDepthOfNode() {
        return relativeDepthOfNode;
    }

    public void setRelativeDepthOfNode(Integer relativeDepthOfNode) {
        this.relativeDepthOfNode = relativeDepthOfNode;
    }

    /**
     * Reads positional values: index 0 is the node id, 1 and 2 longitude and latitude, 3 the route
     * count and 4 the relative depth. With fewer than three values nothing is set, not even
     * nodeId, and with exactly three both counts stay null. Coordinates are divided by a million,
     * so 151209300 becomes 151.2093, and the counts go through intValue, which keeps only the low
     * 32 bits.
     */
    public MapSummaryLocation(List<Long> values) {
        if (values.size() >= 3) {
            nodeId = values.get(0);
            longitude = values.get(1) / 1000000.0;
            latitude = values.get(2) / 1000000.0;
        }
        if (values.size() > 3) {
            routeCount = values.get(3).intValue();
        }
        if (values.size() > 4) {
            relativeDepthOfNode = values.get(4).intValue();
        }
    }

    // Realm constructor
    public MapSummaryLocation() {}

    /**
     * Returns null when no row has this nodeId.
     */
    public static MapSummaryLocation get(Long nodeId) {
        return TheCragDataManager.getRealm().where(MapSummaryLocation.class)
                .equalTo(MapSummaryLocation.DB_NODE_ID, nodeId)
                .findFirst();
    }

    public static RealmResults<MapSummaryLocation> getAll() {
        return TheCragDataManager.getRealm().where(MapSummaryLocation.class).findAll();
    }

    /**
     * Keeps rows whose latitude and longitude both fall inclusively inside the box, so each
     * minimum must not exceed its maximum or nothing matches. Results are ordered by route count,
     * highest first, and cut to maxNumberLocations, so a limit of 50 over 200 matches keeps the 50
     * highest counts.
     */
    public static RealmResults<MapSummaryLocation> getMapSummaryLocationsForBoundedBox(
            Double minLongitude, Double minLatitude, Double maxLongitude, Double maxLatitude, long maxNumberLocations) {
        return TheCragDataManager.getRealm().where(MapSummaryLocation.class)
                .between(DB_LATITUDE, minLatitude, maxLatitude)
                .between(DB_LONGITUDE, minLongitude, maxLongitude)
                .sort(DB_ROUTE_COUNT, Sort.DESCENDING)
                .limit(maxNumberLocations)
                .findAll();
    }

    /**
     * Counts the rows in the query without loading them as objects.
     */
    public static long getCount() {
        return TheCragDataManager.getRealm().where(MapSummaryLocation.class).count();
    }

}
