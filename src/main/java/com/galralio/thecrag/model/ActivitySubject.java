/*
 * Links an activity to a node together with a verb phrase; Gson fills it from JSON and Realm
 * stores it. Activity holds two of these as its primary and secondary subjects, and
 * Activity.getKey reads the node from the primary one.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

public class ActivitySubject extends RealmObject {

    public final static String TAG = "Activity";
    public final static String DB_ACTIVITY_ID = "activityId";
    public final static String DB_NODE = "node";
    public final static String DB_VERB_PHRASE = "verbPhrase";
    public final static String JSON_ACTIVITY_ID = "activity_id";
    public final static String JSON_NODE = "target";
    public final static String JSON_VERB_PHRASE = "verbPhrase";
    
    /**
     * Primary key taken from the JSON key activity_id, so at most one stored subject has a given
     * id.
     */
    @PrimaryKey
    @Required
    @SerializedName(JSON_ACTIVITY_ID)
    @RealmField(name = DB_ACTIVITY_ID)
    private Long activityId;

    /**
     * Read from the JSON key target but stored under the Realm field node.
     */
    @SerializedName(JSON_NODE)
    @RealmField(name = DB_NODE)
    private Node node;

    @SerializedName(JSON_VERB_PHRASE)
    @RealmField(name = DB_VERB_PHRASE)
    private String verbPhrase;
    
    public ActivitySubject() { }

    // Getters and Setters
    public Long getActivityId() {
        return this.activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Node getNode() {
        return this.node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    public String getVerbPhrase() {
        return this.verbPhrase;
    }

    public void setVerbPhrase(String verbPhrase) {
        this.verbPhrase = verbPhrase;
    }
}
