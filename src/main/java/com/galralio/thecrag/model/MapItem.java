/*
 * Represents one node of a map tree with its name, route and ascent counts, child nodes, gear
 * style and geographic extent, stored in Realm and filled from JSON. Coordinates come either from
 * the two-element center list, in longitude then latitude order, or from the separate latitude and
 * longitude columns, and the getters prefer center. The bounding-box queries filter on the depth,
 * latitude and longitude columns and rank by route count. Their overloads route an optional
 * excluded node into one of two query forms.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

public class MapItem extends RealmObject {
    public static final String JSON_NODE_ID = "id";
    public static final String JSON_NAME = "name";
    public static final String JSON_STUB = "stub";
    public static final String JSON_ROUTE_COUNT = "numberRoutes";
    public static final String JSON_ASCENT_COUNT = "numberAscents";
    public static final String JSON_CHILDREN = "children";
    public static final String JSON_GEAR_STYLE = "gearStyles";
    public static final String JSON_BOUNDED_BOX = "bbox";
    public static final String JSON_CENTER = "center";
    public static final String DB_DEPTH = "depth";
    public static final String DB_NODE_ID = "nodeId";
    public static final String DB_PARENT_NODE_ID = "parentNodeId";
    public static final String DB_NAME = "name";
    public static final String DB_STUB = "stub";
    public static final String DB_ROUTE_COUNT = "routeCount";
    public static final String DB_ASCENT_COUNT = "ascentCount";
    public static final String DB_CHILDREN = "children";
    public static final String DB_GEAR_STYLE = "gearStyle";
    public static final String DB_BOUNDED_BOX = "boundedBox";
    public static final String DB_CENTER = "center";
    public static final String DB_LATITUDE = "latitude";
    public static final String DB_LONGITUDE = "longitude";

    /**
     * Primary key read from the JSON id key but stored as nodeId; get and the exclusion filter
     * both query this column.
     */
    @SerializedName(MapItem.JSON_NODE_ID)
    @PrimaryKey
    @RealmField(name = MapItem.DB_NODE_ID)
    @Required
    private Long nodeId;

    /**
     * Indexed so that equality queries on the parent node are fast.
     */
    @Index
    @RealmField(name = MapItem.DB_PARENT_NODE_ID)
    private Long parentNodeId;

    /**
     * Indexed because every bounding-box query filters on depth with an inclusive between range.
     */
    @Index
    @RealmField(name = MapItem.DB_DEPTH)
    private Integer depth;

    @SerializedName(MapItem.JSON_NAME)
    @RealmField(name = MapItem.DB_NAME)
    private String name;

    @SerializedName(MapItem.JSON_STUB)
    @RealmField(name = MapItem.DB_STUB)
    private String stub;

    /**
     * Indexed and used as the sort key of the bounding-box queries, where higher counts come
     * first.
     */
    @Index
    @SerializedName(MapItem.JSON_ROUTE_COUNT)
    @RealmField(name = MapItem.DB_ROUTE_COUNT)
    private Integer routeCount;

    @SerializedName(MapItem.JSON_ASCENT_COUNT)
    @RealmField(name = MapItem.DB_ASCENT_COUNT)
    private Integer ascentCount;

    /**
     * Nested children from the JSON are stored as links to other MapItem rows, so each child keeps
     * its own primary key.
     */
    @SerializedName(MapItem.JSON_CHILDREN)
    @RealmField(name = MapItem.DB_CHILDREN)
    private RealmList<MapItem> children;

    @SerializedName(MapItem.JSON_GEAR_STYLE)
    @RealmField(name = MapItem.DB_GEAR_STYLE)
    private GearStyle gearStyle;

    @SerializedName(MapItem.JSON_BOUNDED_BOX)
    @RealmField(name = MapItem.DB_BOUNDED_BOX)
    private RealmList<Double> boundedBox;

    @SerializedName(MapItem.JSON_CENTER)
    @RealmField(name = MapItem.DB_CENTER)
    private RealmList<Double> center; // [longitude, latitude]

    /**
     * These separate columns are what the bounding-box queries filter on; a row with a null value
     * here falls inside no range, even if center holds coordinates.
     */
    @RealmField(name = MapItem.DB_LATITUDE)
    private Double latitude;

    @RealmField(name = MapItem.DB_LONGITUDE)
    private Double longitude;


    public Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(final Long nodeId) {
        this.nodeId = nodeId;
    }

    public Long getParentNodeId() {
        return parentNodeId;
    }

    public void setParentNodeId(final Long parentNodeId) {
        this.parentNodeId = parentNodeId;
    }

    public Integer getDepth() {
        return depth;
    }

    public void setDepth(final Integer depth) {
        this.depth = depth;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Integer getRouteCount() {
        return routeCount;
    }

    public void setRouteCount(final Integer routeCount) {
        this.routeCount = routeCount;
    }

    public Integer getAscentCount() {
        return ascentCount;
    }

    public void setAscentCount(final Integer ascentCount) {
        this.ascentCount = ascentCount;
    }

    public String getStub() {
        return stub;
    }

    public void setStub(final String stub) {
        this.stub = stub;
    }

    public RealmList<MapItem> getChildren() {
        return children;
    }

    public void setChildren(final RealmList<MapItem> children) {
        this.children = children;
    }

    public GearStyle getGearStyle() {
        return gearStyle;
    }

    public void setGearStyle(final GearStyle gearStyle) {
        this.gearStyle = gearStyle;
    }

    public RealmList<Double> getBoundedBox() {
        return boundedBox;
    }

    public void setBoundedBox(final RealmList<Double> boundedBox) {
        this.boundedBox = boundedBox;
    }

    public RealmList<Double> getCenter() {
        return center;
    }

    public void setCenter(final RealmList<Double> center) {
        this.center = center;
    }

    public Double getLatitude() {
        // Prefers center when it has exactly two values: center [151.2, -33.8] gives latitude
        // -33.8, while a null, empty or three-value center falls back to the latitude column.
        if (center != null && center.size() == 2) {
            return center.get(1); // [longitude, latitude]
        }
        else {
            return latitude;
        }
    }

    public void setLatitude(final Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        // Same rule as getLatitude but reads index 0, so center [151.2, -33.8] gives longitude
        // 151.2.
        if (center != null && center.size() == 2) {
            return center.get(0); // [longitude, latitude]
        }
        else {
            return longitude;
        }
    }

    public void setLongitude(final Double longitude) {
        this.longitude = longitude;
    }

    /* CRUD operations */
    public static MapItem get(Long nodeId) {
        // Returns null when no row has this nodeId.
        return TheCragDataManager.getRealm().where(MapItem.class)
                .equalTo(MapItem.DB_NODE_ID, nodeId)
                .findFirst();
    }

    public static RealmResults<MapItem> getAll() {
        return TheCragDataManager.getRealm().where(MapItem.class).findAll();
    }

    /**
     * Turns a node detail into its id for the Long overload, which itself drops the exclusion when
     * that id is null; a null node detail skips the exclusion at once.
     */
    public static RealmResults<MapItem> getMapItemsForBoundedBox(Double minLongitude, Double minLatitude, Double maxLongitude, Double maxLatitude, int minimumDepthLevel, int maximumDepthLevel, long returnLimit, NodeDetail excludedNodeDetail) {
        if (excludedNodeDetail == null) {
            return getMapItemsForBoundedBox(minLongitude, minLatitude, maxLongitude, maxLatitude, minimumDepthLevel, maximumDepthLevel, returnLimit);
        }
        else {
            return getMapItemsForBoundedBox(minLongitude, minLatitude, maxLongitude, maxLatitude, minimumDepthLevel, maximumDepthLevel, returnLimit, excludedNodeDetail.getId());
        }
    }

    /**
     * Only a non-null id adds the notEqualTo filter; otherwise the call is the seven-argument
     * query with no node filter.
     */
    public static RealmResults<MapItem> getMapItemsForBoundedBox(Double minLongitude, Double minLatitude, Double maxLongitude, Double maxLatitude, int minimumDepthLevel, int maximumDepthLevel, long returnLimit, Long excludedNodeId) {

        if (excludedNodeId == null) {
            return getMapItemsForBoundedBox(minLongitude, minLatitude, maxLongitude, maxLatitude, minimumDepthLevel, maximumDepthLevel, returnLimit);
        }
        else {
            // All bounds are inclusive and the box does not wrap, so a minLongitude greater than
            // maxLongitude matches nothing. Sorting before the limit makes the limit keep the
            // items with the most routes: with returnLimit 20 and 300 items in range, the 20 with
            // the most routes come back.
            return TheCragDataManager.getRealm().where(MapItem.class)
                    .notEqualTo(MapItem.DB_NODE_ID, excludedNodeId)
                    .between(MapItem.DB_DEPTH, minimumDepthLevel, maximumDepthLevel)
                    .between(MapItem.DB_LATITUDE, minLatitude, maxLatitude)
                    .between(MapItem.DB_LONGITUDE, minLongitude, maxLongitude)
                    .sort(MapItem.DB_ROUTE_COUNT, Sort.DESCENDING)
                    .limit(returnLimit)
                    .findAll();
        }
    }

    public static RealmResults<MapItem> getMapItemsForBoundedBox(Double minLongitude, Double minLatitude, Double maxLongitude, Double maxLatitude, int minimumDepthLevel, int maximumDepthLevel, long returnLimit) {
        // Same filters and ranking as the exclusion query, without the node filter; the depth
        // bounds choose which tree levels appear, so 2 to 4 keeps depths 2, 3 and 4.
        return TheCragDataManager.getRealm().where(MapItem.class)
                .between(MapItem.DB_DEPTH, minimumDepthLevel, maximumDepthLevel)
                .between(MapItem.DB_LATITUDE, minLatitude, maxLatitude)
                .between(MapItem.DB_LONGITUDE, minLongitude, maxLongitude)
                .sort(MapItem.DB_ROUTE_COUNT, Sort.DESCENDING)
                .limit(returnLimit)
                .findAll();
    }

    public static long getCount() {
        // Counts every stored MapItem at any depth without loading the objects.
        return TheCragDataManager.getRealm().where(MapItem.class).count();
    }

    /* Constructors */
    public MapItem() {
    }

}
