/*
 * Wraps one page of photo facet search results: the JSON data object maps onto the nested class
 * through Gson SerializedName keys, and getPhotos unwraps its photo list.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.model.Photo;

import java.util.ArrayList;
import java.util.List;

public class FacetSearchPhotosResponse extends ObjectResponse<FacetSearchPhotosResponse.FacetSearchPhotosData,String> {

    public static class FacetSearchPhotosData {
        public static final String JSON_FACET = "facet";
        /**
         * The count is read from the "numberTopos" key and held as topoCount, the same key the
         * topo search response reads.
         */
        public static final String JSON_TOPO_COUNT = "numberTopos";
        public static final String JSON_PAGE = "page";
        public static final String JSON_PER_PAGE = "perPage";
        public static final String JSON_PHOTOS = "photos";

        @SerializedName(JSON_FACET)
        String facet;
        @SerializedName(JSON_TOPO_COUNT)
        Integer topoCount;
        @SerializedName(JSON_PAGE)
        Integer page;
        @SerializedName(JSON_PER_PAGE)
        Integer perPage;
        @SerializedName(JSON_PHOTOS)
        List<Photo> photos;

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
        public List<Photo> getPhotos() {
            return photos;
        }
    }

    /**
     * Never returns null: a missing data object or photo list yields a new empty list; otherwise
     * the parsed list itself is returned.
     */
    public List<Photo> getPhotos(){
        if (super.getData() != null){
            if (super.getData().getPhotos() != null){
                return super.getData().getPhotos();
            }
        }
        return new ArrayList<Photo>();
    }
}
