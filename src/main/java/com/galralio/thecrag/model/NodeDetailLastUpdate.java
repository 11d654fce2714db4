/*
 * Pairs a node id with a lastUpdatedAt long in Realm and has no queries or logic of its own.
 */
package com.galralio.thecrag.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

public class NodeDetailLastUpdate extends RealmObject {

    public static final String DB_NODE_ID = "nodeId";
    public static final String DB_LAST_UPDATED_AT = "lastUpdatedAt";

    /**
     * Indexed for lookups but not a primary key, so the schema itself allows several rows for one
     * node.
     */
    @Index
    @RealmField(name = DB_NODE_ID)
    @Required
    private Long nodeId;
    @RealmField(name = DB_LAST_UPDATED_AT)
    private Long lastUpdatedAt;

    public Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public Long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(Long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public NodeDetailLastUpdate() {}

}
