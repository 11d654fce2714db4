/*
 * Base for responses carrying a list of objects plus paging metadata, filled by Gson from the JSON
 * keys named by the constants. The key strings for data, message and errors match ObjectResponse,
 * so both shapes read those fields alike. Subclasses add a typed getter over getData; unlike
 * ObjectResponse, every field also has a setter, so a caller can build or alter a response in
 * code, as PhotosResponse.setPhotos does through setData.
 */
package com.galralio.webservice2.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ObjectsResponse<T> {
    public static final String JSON_DATA = "data";
    public static final String JSON_CURRENT_PAGE = "current_page";
    public static final String JSON_FIRST_PAGE_URL = "first_page_url";
    public static final String JSON_FROM = "from";
    public static final String JSON_LAST_PAGE = "last_page";
    public static final String JSON_LAST_PAGE_URL = "last_page_url";
    public static final String JSON_NEXT_PAGE_URL = "next_page_url";
    public static final String JSON_PATH = "path";
    public static final String JSON_PER_PAGE = "per_page";
    public static final String JSON_PREV_PAGE_URL = "prev_page_url";
    public static final String JSON_TO = "to";
    public static final String JSON_TOTAL = "total";
    public static final String JSON_MESSAGE = "message";
    public static final String JSON_ERRORS = "errors";

    /**
     * Null when the JSON lacks a data key; an empty JSON array gives an empty list rather than
     * null.
     */
    @SerializedName(JSON_DATA)
    private List<T> data;

    /**
     * Paging numbers are boxed Longs so a missing or JSON null value stays null instead of
     * becoming zero; callers must check before unboxing.
     */
    @SerializedName(JSON_CURRENT_PAGE)
    private Long currentPage;

    /**
     * URL fields hold the strings exactly as received; nothing in this class builds or checks
     * them.
     */
    @SerializedName(JSON_FIRST_PAGE_URL)
    private String firstPageUrl;

    @SerializedName(JSON_FROM)
    private Long from;

    @SerializedName(JSON_LAST_PAGE)
    private Long lastPage;

    @SerializedName(JSON_LAST_PAGE_URL)
    private String lastPageUrl;

    @SerializedName(JSON_NEXT_PAGE_URL)
    private String nextPageUrl;

    @SerializedName(JSON_PATH)
    private String path;

    @SerializedName(JSON_PER_PAGE)
    private Long perPage;

    @SerializedName(JSON_PREV_PAGE_URL)
    private String prevPageUrl;

    @SerializedName(JSON_TO)
    private Long to;

    @SerializedName(JSON_TOTAL)
    private Long total;

    @SerializedName(JSON_MESSAGE)
    private String message;

    /**
     * Same key as the errors field of ObjectResponse; each element is an Error map.
     */
    @SerializedName(JSON_ERRORS)
    private List<Error> errors;

    /**
     * The public no-argument constructor leaves every field null until Gson or the setters fill
     * it.
     */
    public ObjectsResponse() {
    }

    public List<T> getData() {
        return data;
    }

    public Long getCurrentPage() {
        return currentPage;
    }

    public String getFirstPageUrl() {
        return firstPageUrl;
    }

    public Long getFrom() {
        return from;
    }

    public Long getLastPage() {
        return lastPage;
    }

    public String getLastPageUrl() {
        return lastPageUrl;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public String getPath() {
        return path;
    }

    public Long getPerPage() {
        return perPage;
    }

    public String getPrevPageUrl() {
        return prevPageUrl;
    }

    public Long getTo() {
        return to;
    }

    public Long getTotal() {
        return total;
    }

    public String getMessage() {
        return message;
    }

    public List<Error> getErrors() {
        return errors;
    }

    /**
     * Setters assign the given reference directly with no validation, so a list passed to setData
     * is shared with the caller rather than copied.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    public void setCurrentPage(Long currentPage) {
        this.currentPage = currentPage;
    }

    public void setFirstPageUrl(String firstPageUrl) {
        this.firstPageUrl = firstPageUrl;
    }

    public void setFrom(Long from) {
        this.from = from;
    }

    public void setLastPage(Long lastPage) {
        this.lastPage = lastPage;
    }

    public void setLastPageUrl(String lastPageUrl) {
        this.lastPageUrl = lastPageUrl;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPerPage(Long perPage) {
        this.perPage = perPage;
    }

    public void setPrevPageUrl(String prevPageUrl) {
        this.prevPageUrl = prevPageUrl;
    }

    public void setTo(Long to) {
        this.to = to;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }
}
