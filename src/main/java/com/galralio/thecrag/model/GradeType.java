/*
 * Maps one grade type between JSON, through the Gson SerializedName keys, and a Realm table,
 * through the RealmField column names. The annotations take their names from the JSON_ and DB_
 * constants, so changing a constant changes the JSON key or the stored column. The static lookups
 * query whatever Realm instance TheCragDataManager.getRealm returns.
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

public class GradeType extends RealmObject {
    public static final String DB_ID = "id";
    public static final String DB_SYSTEMS = "systems";
    public static final String JSON_LABEL = "label";
    public static final String JSON_SYSTEMS = "systems";
    public static final String DB_LABEL = "label";
    public static final String JSON_ID = "id";

    @SerializedName(GradeType.JSON_ID)
    @PrimaryKey
    @RealmField(name = GradeType.DB_ID)
    @Required
    private Integer id;

    @SerializedName(GradeType.JSON_LABEL)
    @RealmField(name = GradeType.DB_LABEL)
    private String label;

    @SerializedName(GradeType.JSON_SYSTEMS)
    @RealmField(name = GradeType.DB_SYSTEMS)
    private RealmList<String> systems;

    public Integer getId() {
        return id;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public RealmList<String> getSystems() {
        return systems;
    }

    public void setSystems(final RealmList<String> systems) {
        this.systems = systems;
    }

    /* CRUD operations */
    public static GradeType get(Integer id) {
        // findFirst returns null when no row has this id, so callers must check the result.
        return TheCragDataManager.getRealm().where(GradeType.class)
                .equalTo(GradeType.DB_ID, id)
                .findFirst();
    }

    public static RealmResults<GradeType> getAll() {
        return TheCragDataManager.getRealm().where(GradeType.class).findAll();
    }

    /* Constructors */
    public GradeType() {
    }
}
