/*
 * Carries a page of photos and a query object that describes paging. The three paging getters read
 * through to the nested Query and return null when the response had no query object, so callers
 * must handle null.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.model.Photo;

import java.util.List;

public class NodePhotosResponse extends ObjectsResponseWithQuery<Photo, String, NodePhotosResponse.Query> {

    public List<Photo> getPhotos() {
        return  getData();
    }

    public Integer getPageSize() {
        if(getQuery()!=null){
            return getQuery().getPageSize();
        }
        return null;
    }

    public Integer getQueryPageCount() {
        if(getQuery()!=null){
            return getQuery().getQueryPageCount();
        }
        return null;
    }

    public Integer getStart() {
        if(getQuery()!=null){
            return getQuery().getStart();
        }
        return null;
    }


    /**
     * Adds an id and the paging numbers to the entity and request fields inherited from the base
     * query. Each field is boxed, so an absent JSON key leaves it null instead of zero.
     */
    public class Query extends ObjectsResponseWithQuery.Query {

        public static final String JSON_ID = "id";
        public static final String JSON_PAGE_SIZE = "pageSize";
        public static final String JSON_QUERY_PAGE_COUNTt = "queryPageCount";
        public static final String JSON_START = "start";

        @SerializedName(JSON_ID)
        private Long id;

        @SerializedName(JSON_PAGE_SIZE)
        private Integer pageSize;

        @SerializedName(JSON_QUERY_PAGE_COUNTt)
        private Integer queryPageCount;

        @SerializedName(JSON_START)
        private Integer start;

        public Long getId(){
            return id;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getQueryPageCount() {
            return queryPageCount;
        }

        public Integer getStart() {
            return start;
        }

    }

}
