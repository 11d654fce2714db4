/*
 * Holds the logged flags for one activity, keyed by the activity id read from the JSON key
 * activity_id, and is stored in Realm as the data field of Activity. Both flags are Boolean
 * wrappers, so either one can be null when the JSON lacks it.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

public class ActivityData extends RealmObject {

    public final static String TAG = "Activity";
    public final static String DB_ACTIVITY_ID = "activityId";
    public final static String DB_DESCRIPTION_LOGGED = "descriptionLogged";
    public final static String DB_GRADE_LOGGED = "gradeLogged";
    public final static String JSON_ACTIVITY_ID = "activity_id";
    public final static String JSON_DESCRIPTION_LOGGED = "descriptionLogged";
    public final static String JSON_GRADE_LOGGED = "gradeLogged";

    /**
     * Primary key, so Realm holds at most one stored row for a given activity id.
     */
    @PrimaryKey
    @Required
    @SerializedName(JSON_ACTIVITY_ID)
    @RealmField(name = DB_ACTIVITY_ID)
    private Long activityId;

    /**
     * Gson fills the two flags from JSON keys spelled the same as their Realm fields.
     */
    @SerializedName(JSON_DESCRIPTION_LOGGED)
    @RealmField(name = DB_DESCRIPTION_LOGGED)
    private Boolean descriptionLogged;

    @SerializedName(JSON_GRADE_LOGGED)
    @RealmField(name = DB_GRADE_LOGGED)
    private Boolean gradeLogged;

    public ActivityData () { }

    public Long getActivityId() {
        return this.activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Boolean getDescriptionLogged() {
        return this.descriptionLogged;
    }

    public void setDescriptionLogged(Boolean descriptionLogged) {
        this.descriptionLogged = descriptionLogged;
    }

    public Boolean getGradeLogged() {
        return this.gradeLogged;
    }

    public void setGradeLogged(Boolean gradeLogged) {
        this.gradeLogged = gradeLogged;
    }

    // Static Model Methods
    public static RealmResults<ActivityData> getAll() {
        // Returns every stored ActivityData row, regardless of which activity it belongs to.
        return TheCragDataManager.getRealm().where(ActivityData.class)
                .findAll();
    }
}
