/*
 * Same single-object data and error layout as the plain base class, plus a query key read into
 * type Q. The nested Query supplies entity, id and request fields that a subclass's Q can build
 * on. Each field stays null when its key is missing.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;

public abstract class ObjectResponseWithQuery<D, E, Q> {

    public static final String JSON_QUERY = "query";
    public static final String JSON_DATA = "data";
    public static final String JSON_ERROR = "error";

    @SerializedName(JSON_DATA)
    private D data;

    @SerializedName(JSON_QUERY)
    private Q query;

    @SerializedName(JSON_ERROR)
    private E error;

    public D getData() {
        return data;
    }

    public Q getQuery() {
        return query;
    }

    public E getError() {
        return error;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing response. Its fields
     * mirror the keys named by the constants above.
     */
    public class Query {

        public static final String JSON_ENTITY = "entity";
        public static final String JSON_ID = "id";
        public static final String JSON_REQUEST = "request";

        @SerializedName(JSON_ENTITY)
        private String entity;

        @SerializedName(JSON_ID)
        private Long id;

        @SerializedName(JSON_REQUEST)
        private String request;

        public String getEntity() {
            return entity;
        }

        public Long getId() {
            return id;
        }

        public String getRequest() {
            return request;
        }

    }
}
