/*
 * Base for responses whose data key holds one object of type D and whose error key holds a value
 * of type E. Subclasses add typed getters and extra keys.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;

public abstract class ObjectResponse<D, E> {

    public static final String JSON_QUERY = "query";
    public static final String JSON_DATA = "data";
    public static final String JSON_ERROR = "error";

    @SerializedName(JSON_DATA)
    private D data;

    @SerializedName(JSON_ERROR)
    private E error;

    public D getData() {
        return data;
    }

    public E getError() {
        return error;
    }

}
