/*
 * The list-valued counterpart of ObjectResponseWithQuery. Data is an array of D, query is read
 * into Q and error into E, and each is null when absent.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ObjectsResponseWithQuery<D, E, Q> {

    public static final String JSON_QUERY = "query";
    public static final String JSON_DATA = "data";
    public static final String JSON_ERROR = "error";

    @SerializedName(JSON_DATA)
    private List<D> data;

    @SerializedName(JSON_QUERY)
    private Q query;

    @SerializedName(JSON_ERROR)
    private E error;

    public List<D> getData() {
        return data;
    }

    public Q getQuery() {
        return query;
    }

    public E getError() {
        return error;
    }

    /**
     * Holds only entity and request. Subclasses such as the photo query add an id and paging
     * fields on top.
     */
    public class Query {

        public static final String JSON_ENTITY = "entity";
        public static final String JSON_REQUEST = "request";

        @SerializedName(JSON_ENTITY)
        private String entity;

        @SerializedName(JSON_REQUEST)
        private String request;

        public String getEntity() {
            return entity;
        }

        public String getRequest() {
            return request;
        }

    }

}
