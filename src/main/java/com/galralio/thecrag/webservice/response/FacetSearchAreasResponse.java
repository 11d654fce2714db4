/*
 * Wraps one page of area facet search results: the JSON data object maps onto the nested class
 * through Gson SerializedName keys, and getNodes unwraps the area list.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.model.Node;

import java.util.List;

public class FacetSearchAreasResponse extends ObjectResponse<FacetSearchAreasResponse.FacetSearchAreasData,String> {
    public static class FacetSearchAreasData {
        public static final String JSON_FACET = "facet";
        /**
         * Areas arrive under "areas" with their count under "numberAreas", but they are held as
         * Node items and nodeCount.
         */
        public static final String JSON_NODE_COUNT = "numberAreas";
        public static final String JSON_PAGE = "page";
        public static final String JSON_PER_PAGE = "perPage";
        public static final String JSON_NODES = "areas";

        @SerializedName(JSON_FACET)
        String facet;
        @SerializedName(JSON_NODE_COUNT)
        Integer nodeCount;
        @SerializedName(JSON_PAGE)
        Integer page;
        @SerializedName(JSON_PER_PAGE)
        Integer perPage;
        @SerializedName(JSON_NODES)
        List<Node> nodes;
        public String getFacet() {
            return facet;
        }
        public Integer getNodeCount() {
            return nodeCount;
        }
        public Integer getPage() {
            return page;
        }
        public Integer getPerPage() {
            return perPage;
        }
        public List<Node> getNodes() {
            return nodes;
        }
    }

    /**
     * Returns null when the data object is missing; otherwise it returns whatever list was parsed,
     * which may itself be null.
     */
    public List<Node> getNodes(){
        if(super.getData() != null){
            return super.getData().getNodes();
        }
        return null;
    }
}
