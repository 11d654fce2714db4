/*
 * Turns a list response of raw entries into MapSummary model objects, where each entry holds an id
 * and a nested list of longs under "location".
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.model.MapSummary;

import java.util.ArrayList;
import java.util.List;

public class MapSummariesResponse extends ObjectsResponse<MapSummariesResponse.TmpMapSummary,String> {
    /**
     * Intermediate shape matching the JSON, from which getMapSummaries builds the model objects.
     */
    public static class TmpMapSummary {
        public static final String JSON_NODE_ID = "id";
        public static final String JSON_VALUES_LIST = "location";

        @SerializedName(JSON_NODE_ID)
        Long nodeId;
        @SerializedName(JSON_VALUES_LIST)
        List<List<Long>> valuesList;

        public Long getNodeId() {
            return nodeId;
        }
        public List<List<Long>> getValuesList() {
            return valuesList;
        }
    }

    /**
     * Builds a new list on each call with one MapSummary per entry, in the same order, passing the
     * id and nested list through unchanged. For example, two entries give two summaries, and
     * missing data gives an empty list.
     */
    public List<MapSummary> getMapSummaries(){
        List<MapSummary> mapSummaryList = new ArrayList<MapSummary>();
        List<TmpMapSummary> tmpMapSummaryList = super.getData();
        if(tmpMapSummaryList != null){
            for(TmpMapSummary tmpMapSummary : tmpMapSummaryList){
                Long nodeId = tmpMapSummary.getNodeId();
                List<List<Long>> valuesList = tmpMapSummary.getValuesList();
                MapSummary mapSummary = new MapSummary(nodeId, valuesList);
                mapSummaryList.add(mapSummary);
            }
        }
        return mapSummaryList;
    }
}
