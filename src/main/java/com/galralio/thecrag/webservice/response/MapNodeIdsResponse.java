/*
 * Reads a list of node ids from the "mapto" key of the data object.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MapNodeIdsResponse extends ObjectResponse<MapNodeIdsResponse.MapNodeIds, String> {

    public static class MapNodeIds {
        public static final String JSON_NODE_IDS = "mapto";

        @SerializedName(JSON_NODE_IDS)
        List<Long> nodeIds;

        public List<Long> getNodeIds() {
            return nodeIds;
        }
    }

    /**
     * Null when no data object was parsed; otherwise the parsed id list, which may be null.
     */
    public List<Long> getNodeIds(){
        if(super.getData() != null){
            return super.getData().getNodeIds();
        }
        return null;
    }
}
