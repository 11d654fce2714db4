/*
 * Country stores countries in Realm, filled from JSON through Gson, with an integer primary key, a
 * separate node id and a link to a default Grading. Static helpers query the Realm instance from
 * TheCragDataManager by primary key or by node id, and can also list or count every stored
 * country. The public getters and setters go through the realmGet$/realmSet$ methods so a Realm
 * proxy subclass can intercept each access.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_galralio_thecrag_model_CountryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Country extends RealmObject implements com_galralio_thecrag_model_CountryRealmProxyInterface {

    // Json Field constants

    public static final String JSON_ID = "id";

    /**
     * The JSON key "countryNodeID" is stored in the nodeId field and the "nodeId" column.
     */
    public static final String JSON_NODE_ID = "countryNodeID";

    public static final String JSON_CODE = "countryCode";

    public static final String JSON_LABEL = "label";

    public static final String JSON_NAME = "name";

    public static final String JSON_DEFAULT_GRADING = "defaultGrading";

    // Database field constants

    public static final String DB_ID = "id";

    /**
     * Column names differ from some JSON keys, so Realm queries must use these DB_* constants and
     * not the JSON_* ones.
     */
    public static final String DB_NODE_ID = "nodeId";

    public static final String DB_CODE = "countryCode";

    public static final String DB_LABEL = "label";

    public static final String DB_NAME = "name";

    public static final String DB_DEFAULT_GRADING = "defaultGrading";

    @SerializedName(JSON_ID)
    @PrimaryKey
    @io.realm.annotations.RealmField(name = Country.DB_ID)
    @Required
    private Integer id;

    @SerializedName(JSON_NODE_ID)
    @io.realm.annotations.RealmField(name = Country.DB_NODE_ID)
    private Long nodeId;

    @SerializedName(JSON_CODE)
    @io.realm.annotations.RealmField(name = Country.DB_CODE)
    private String code;

    @SerializedName(JSON_LABEL)
    @io.realm.annotations.RealmField(name = Country.DB_LABEL)
    private String label;

    @SerializedName(JSON_NAME)
    @io.realm.annotations.RealmField(name = Country.DB_NAME)
    private String name;

    /**
     * Stored as a link to a Grading object, not a copy of its values.
     */
    @SerializedName(JSON_DEFAULT_GRADING)
    @io.realm.annotations.RealmField(name = Country.DB_DEFAULT_GRADING)
    private Grading defaultGrading;


    /*
     * Getter and Setter methods
     */

    public Integer getId() {
        return this.realmGet$id();
    }

    public void setId(Integer id) {
        this.realmSet$id(id);
    }

    public String getCode() {
        return this.realmGet$code();
    }

    public void setCode(String code) {
        this.realmSet$code(code);
    }

    public Long getNodeId() {
        return this.realmGet$nodeId();
    }

    public void setNodeId(Long nodeId) {
        this.realmSet$nodeId(nodeId);
    }

    public String getLabel() {
        return this.realmGet$label();
    }

    public void setLabel(String label) {
        this.realmSet$label(label);
    }

    public String getName() {
        return this.realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public Grading getDefaultGrading() {
        return this.realmGet$defaultGrading();
    }

    public void setDefaultGrading(Grading defaultGrading) {
        this.realmSet$defaultGrading(defaultGrading);
    }


    /*
     * Data manager methods
     */

    public static Country get(Integer id) {
        // findFirst returns null when no country has this id.
        return TheCragDataManager.getRealm().where(Country.class).equalTo(DB_ID, id).findFirst();
    }

    /**
     * nodeId is not a primary key. If several rows share a node id, findFirst returns the first
     * match, and it returns null when there is none.
     */
    public static Country getByNodeId(Long nodeId) {
        return TheCragDataManager.getRealm().where(Country.class).equalTo(DB_NODE_ID, nodeId).findFirst();
    }

    public static RealmResults<Country> getAll() {
        return TheCragDataManager.getRealm().where(Country.class).findAll();
    }

    /**
     * Counts rows in the database without loading them as objects.
     */
    public static long getCount() {
        return TheCragDataManager.getRealm().where(Country.class).count();
    }

    /**
     * Injects the object context only when this instance is a Realm proxy.
     */
    public Country() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * These accessors are the only code that touches the backing fields; every public getter and
     * setter above delegates to them.
     */
    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public Grading realmGet$defaultGrading() {
        return this.defaultGrading;
    }

    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$label() {
        return this.label;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public Long realmGet$nodeId() {
        return this.nodeId;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public void realmSet$defaultGrading(Grading value) {
        this.defaultGrading = value;
    }

    @Override
    public void realmSet$id(Integer value) {
        this.id = value;
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$nodeId(Long value) {
        this.nodeId = value;
    }
}
