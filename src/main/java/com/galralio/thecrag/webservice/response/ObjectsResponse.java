/*
 * Base for responses whose data key holds an array of D and whose error key holds an E. getData
 * returns null, not an empty list, when the array is absent.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ObjectsResponse<D, E> {

    public static final String JSON_QUERY = "query";
    public static final String JSON_DATA = "data";
    public static final String JSON_ERROR = "error";

    @SerializedName(JSON_DATA)
    private List<D> data;

    @SerializedName(JSON_ERROR)
    private E error;

    public List<D> getData() {
        return data;
    }

    public E getError() {
        return error;
    }

}
