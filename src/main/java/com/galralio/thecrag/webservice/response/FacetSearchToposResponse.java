/*
 * Wraps one page of topo facet search results: the JSON data object maps onto the nested class
 * through Gson SerializedName keys, and getTopos unwraps its topo list.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.model.Topo;

import java.util.List;

public class FacetSearchToposResponse extends ObjectResponse<FacetSearchToposResponse.FacetSearchToposData,String> {

    /**
     * Page number, page size, topo count and the topos; keys absent from the parsed JSON leave the
     * matching fields null.
     */
    public static class FacetSearchToposData {
        public static final String JSON_FACET = "facet";
        public static final String JSON_TOPO_COUNT = "numberTopos";
        public static final String JSON_PAGE = "page";
        public static final String JSON_PER_PAGE = "perPage";
        public static final String JSON_TOPOS = "topos";

        @SerializedName(JSON_FACET)
        String facet;
        @SerializedName(JSON_TOPO_COUNT)
        Integer topoCount;
        @SerializedName(JSON_PAGE)
        Integer page;
        @SerializedName(JSON_PER_PAGE)
        Integer perPage;
        @SerializedName(JSON_TOPOS)
        List<Topo> topos;

        public String getFacet() {
            return facet;
        }
        public Integer getTopoCount() {
            return topoCount;
        }
        public Integer getPage() {
            return page;
        }
        public Integer getPerPage() {
            return perPage;
        }
        public List<Topo> getTopos() {
            return topos;
        }
    }

    /**
     * Unlike the photo and activity responses, this returns null rather than an empty list when
     * the data object is missing.
     */
    public List<Topo> getTopos(){
        if(super.getData() != null){
            return super.getData().getTopos();
        }
        return null;
    }

}
