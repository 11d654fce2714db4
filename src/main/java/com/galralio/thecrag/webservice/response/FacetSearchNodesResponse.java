/*
 * Wraps one page of node facet search results: the JSON data object maps onto the nested class
 * through Gson SerializedName keys, and two outer getters unwrap its node list and node count.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.model.Node;

import java.util.List;

public class FacetSearchNodesResponse extends ObjectResponse<FacetSearchNodesResponse.FacetSearchNodesData,String> {

    /**
     * Page number, page size, node count and the nodes; keys absent from the parsed JSON leave the
     * matching fields null.
     */
    public static class FacetSearchNodesData {
        public static final String JSON_FACET = "facet";
        public static final String JSON_NODE_COUNT = "numberNodes";
        public static final String JSON_PAGE = "page";
        public static final String JSON_PER_PAGE = "perPage";
        public static final String JSON_NODES = "nodes";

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
     * Returns null when the data object is missing; otherwise it passes through the parsed list,
     * which may itself be null.
     */
    public List<Node> getNodes(){
        if(super.getData() != null){
            return super.getData().getNodes();
        }
        return null;
    }

    /**
     * Null-safe in the same way, so callers must check for null before unboxing the count.
     */
    public Integer getNodeCount(){
        if(super.getData() != null){
            return super.getData().getNodeCount();
        }
        return null;
    }
}
