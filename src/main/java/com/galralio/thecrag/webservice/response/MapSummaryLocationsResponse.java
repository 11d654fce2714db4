/*
 * Turns a response whose data is an array of number arrays into MapSummaryLocation objects, one
 * per inner array, in the order received. TmpMapSummary mirrors an object with an id and a nested
 * list of number lists.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.model.MapSummaryLocation;

import java.util.ArrayList;
import java.util.List;

public class MapSummaryLocationsResponse extends ObjectsResponse<List<Long>, String> {

    /**
     * Builds a new list on each call. A missing data array gives an empty list rather than null,
     * so [[1,2],[3,4]] yields two locations and no data yields none.
     */
    public List<MapSummaryLocation> getMapSummaryLocations() {
        List<MapSummaryLocation> mapSummaries = new ArrayList<>();
        List<List<Long>> tmpMapSummaries = getData();
        if(tmpMapSummaries!=null){
            for(List<Long> values : tmpMapSummaries){
                MapSummaryLocation mapSummary = new MapSummaryLocation(values);
                mapSummaries.add(mapSummary);
            }
        }
        return mapSummaries;
    }

    public static class TmpMapSummary {

        public static final String JSON_NODE_ID = "id";
        public static final String JSON_VALUES_LIST = "location";

        @SerializedName(JSON_NODE_ID)
        Long nodeId;
        @SerializedName(JSON_VALUES_LIST)
        List<List<Long>> valuesList;

        public Long getNodeId(){
            return nodeId;
        }

        public List<List<Long>> getValuesList(){
            return valuesList;
        }
    }
}
