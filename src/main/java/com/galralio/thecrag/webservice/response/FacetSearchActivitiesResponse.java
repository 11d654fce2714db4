/*
 * Wraps one page of activity facet search results: the JSON data object maps onto the nested class
 * through Gson SerializedName keys, and the outer getter unwraps its activity list.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.model.Activity;

import java.util.ArrayList;
import java.util.List;

public class FacetSearchActivitiesResponse extends ObjectResponse<FacetSearchActivitiesResponse.FacetSearchActivitiesData,String> {

    /**
     * Page metadata, the activity count and the activities; a key absent from the parsed JSON
     * leaves its field null.
     */
    public static class FacetSearchActivitiesData {
        public static final String JSON_FACET = "facet";
        public static final String JSON_ACTIVITY_COUNT = "numberActivities";
        public static final String JSON_PAGE = "page";
        public static final String JSON_PER_PAGE = "perPage";
        public static final String JSON_ACTIVITIES = "activities";

        @SerializedName(JSON_FACET)
        String facet;
        @SerializedName(JSON_ACTIVITY_COUNT)
        Integer activityCount;
        @SerializedName(JSON_PAGE)
        Integer page;
        @SerializedName(JSON_PER_PAGE)
        Integer perPage;
        @SerializedName(JSON_ACTIVITIES)
        List<Activity> activities;

        public String getFacet() {
            return facet;
        }
        public Integer getActivityCount() {
            return activityCount;
        }
        public Integer getPage() {
            return page;
        }
        public Integer getPerPage() {
            return perPage;
        }
        public List<Activity> getActivities() {
            return activities;
        }
    }

    /**
     * Never returns null: when the data object or its list is missing it returns a new empty list,
     * so callers can iterate without checks; otherwise it returns the parsed list itself.
     */
    public List<Activity> getActivities(){
        if (super.getData() != null){
            if( super.getData().getActivities() != null){
                return super.getData().getActivities();
            }
        }
        return new ArrayList<Activity>();
    }
}
