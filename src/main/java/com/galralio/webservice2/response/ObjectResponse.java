/*
 * Base for responses carrying one object: Gson fills data, message and errors from the JSON keys
 * named by the constants, leaving any absent key null. Subclasses only add a typed getter over
 * getData, and no setters exist, so values come from deserialization alone.
 */
package com.galralio.webservice2.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ObjectResponse<T> {
    public static final String JSON_DATA = "data";
    public static final String JSON_MESSAGE = "message";
    public static final String JSON_ERRORS = "errors";

    @SerializedName(JSON_DATA)
    private T data;

    @SerializedName(JSON_MESSAGE)
    private String message;

    @SerializedName(JSON_ERRORS)
    private List<Error> errors;

    public ObjectResponse() {
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public List<Error> getErrors() {
        return errors;
    }
}
