/*
 * Stores one grading context read from JSON in Realm. The JSON keys differ from the column names:
 * for example, the JSON contextID fills id and contextName fills name. Lookups go through the
 * Realm instance that TheCragDataManager.getRealm returns.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

public class Grading extends RealmObject {
    public static final String DB_NAME = "name";
    public static final String DB_CONTEXT = "context";
    public static final String DB_SYSTEMS = "systems";
    public static final String JSON_ID = "contextID";
    public static final String JSON_NAME = "contextName";
    public static final String JSON_CONTEXT = "context";
    public static final String JSON_SYSTEMS = "systems";
    public static final String DB_ID = "id";


    /**
     * The JSON key here is contextID, not id, while queries use the column id, so renaming either
     * constant changes only one side of that mapping.
     */
    @SerializedName(Grading.JSON_ID)
    @PrimaryKey
    @RealmField(name = Grading.DB_ID)
    @Required
    private Integer id;

    @SerializedName(Grading.JSON_NAME)
    @RealmField(name = Grading.DB_NAME)
    private String name;

    @SerializedName(Grading.JSON_CONTEXT)
    @RealmField(name = Grading.DB_CONTEXT)
    private String context;

    /**
     * Each entry is a plain string; on an object built by Gson this stays null when the JSON has
     * no systems key.
     */
    @SerializedName(Grading.JSON_SYSTEMS)
    @RealmField(name = Grading.DB_SYSTEMS)
    private RealmList<String> systems;

    public Integer getId() {
        return id;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public String getContext() {
        return context;
    }

    public void setContext(final String context) {
        this.context = context;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public RealmList<String> getSystems() {
        return systems;
    }

    public void setSystems(final RealmList<String> systems) {
        this.systems = systems;
    }

    /* CRUD operations */
    public static Grading get(Integer id) {
        // Returns null when no stored grading has this id.
        return TheCragDataManager.getRealm().where(Grading.class)
                .equalTo(Grading.DB_ID, id)
                .findFirst();
    }

    /**
     * These are live Realm results, so they reflect later writes to the table.
     */
    public static RealmResults<Grading> getAll() {
        return TheCragDataManager.getRealm().where(Grading.class).findAll();
    }

    /* Constructors */
    public Grading() {
    }
}
