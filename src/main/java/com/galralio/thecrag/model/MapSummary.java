/*
 * Holds a list of map summary locations for each node id and stores it in Realm. The second
 * constructor builds that list from nested lists of numbers, one MapSummaryLocation per inner
 * list. Lookups and the count read from the Realm instance given by TheCragDataManager.getRealm.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.util.List;

public class MapSummary extends RealmObject {
    public static final String JSON_NODE_ID = "id";
    public static final String JSON_LOCATIONS = "location";
    public static final String DB_NODE_ID = "nodeId";
    public static final String DB_LOCATIONS = "locations";

    @PrimaryKey
    @SerializedName(MapSummary.JSON_NODE_ID)
    @RealmField(name = MapSummary.DB_NODE_ID)
    @Required
    private Long nodeId;

    /**
     * The JSON key is the singular location, while the column is locations.
     */
    @SerializedName(MapSummary.JSON_LOCATIONS)
    @RealmField(name = MapSummary.DB_LOCATIONS)
    private RealmList<MapSummaryLocation> locations;

    public Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(final Long nodeId) {
        this.nodeId = nodeId;
    }

    public RealmList<MapSummaryLocation> getLocations() {
        return locations;
    }

    public void setLocations(final RealmList<MapSummaryLocation> locations) {
        this.locations = locations;
    }

    /* CRUD operations */
    public static MapSummary get(Long nodeId) {
        // Returns null when no summary is stored for this node.
        return TheCragDataManager.getRealm().where(MapSummary.class)
                .equalTo(MapSummary.DB_NODE_ID, nodeId)
                .findFirst();
    }

    public static RealmResults<MapSummary> getAll() {
        return TheCragDataManager.getRealm().where(MapSummary.class).findAll();
    }

    public static long getCount() {
        return TheCragDataManager.getRealm().where(MapSummary.class).count();
    }

    /* Constructors */
    public MapSummary() {
    }

    /**
     * Always leaves locations as a new, non-null list, which is empty when mapSummary is null or
     * empty, and keeps the order of the inner lists: two inner lists give two locations in that
     * order. The object is unmanaged until it is written to Realm.
     */
    public MapSummary(final Long nodeId, final List<List<Long>> mapSummary) {
        this.setNodeId(nodeId);
        this.locations = new RealmList<>();

        if (mapSummary != null && mapSummary.size() > 0) {
            for (List<Long> location : mapSummary) {
                MapSummaryLocation mapSummaryLocation = new MapSummaryLocation(location);
                this.locations.add(mapSummaryLocation);
            }
        }
    }
}
