package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

/**
 * A GradeContext describes the context that one or more GradeSystems are used in.
 */
public class GradeContext extends RealmObject {

    //Names for use on the api
    public final static String JSON_ID = "id";
    /**
     * These strings must match the API keys exactly, because gson maps each field only by its
     * SerializedName.
     */
    public final static String JSON_NAME = "name";
    public final static String JSON_LABEL = "label";
    public final static String JSON_DESCRIPTION = "description";
    public final static String JSON_DISPLAY_ORDER = "displayOrder";
    public final static String JSON_PARSE_CONTEXTS = "parseContexts";
    public final static String JSON_PARSE_SYSTEMS = "parseSystems";


    //Names for the db fields
    public final static String DB_ID = "id";
    public final static String DB_NAME = "name";
    public final static String DB_LABEL = "label";
    public final static String DB_DESCRIPTION = "description";
    public final static String DB_DISPLAY_ORDER = "displayOrder";
    public final static String DB_PARSE_CONTEXTS = "parseContexts";
    public final static String DB_PARSE_STYLES = "parseStyles";
    public final static String DB_PARSE_SYSTEMS = "parseSystems";


    //id is the context id used in the service api
    @PrimaryKey
    @SerializedName(JSON_ID)
    @RealmField(name = DB_ID)
    @Required
    private Integer id;

    //name represents a long form label used in human terms
    @SerializedName(JSON_NAME)
    @RealmField(name = DB_NAME)
    private String name;

    //label is a short form label
    @SerializedName(JSON_LABEL)
    @RealmField(name = DB_LABEL)
    private String label;

    //description
    @SerializedName(JSON_DESCRIPTION)
    @RealmField(name = DB_DESCRIPTION)
    private String description;

    //displayOrder is an ordered list of GradeSystems to display for this context
    @SerializedName(JSON_DISPLAY_ORDER)
    @RealmField(name = DB_DISPLAY_ORDER)
    private RealmList<String> displayOrder;

    //parseContexts are contexts that this GradeContext will match for parsing
    @SerializedName(JSON_PARSE_CONTEXTS)
    @RealmField(name = DB_PARSE_CONTEXTS)
    private RealmList<String> parseContexts;

    //parseSystems are systems that will match for parsing
    @SerializedName(JSON_PARSE_SYSTEMS)
    @RealmField(name = DB_PARSE_SYSTEMS)
    private RealmList<String> parseSystems;


    /**
     * Realm needs a public no-argument constructor to build managed instances, so keep it even
     * though it is empty.
     */
    public GradeContext(){
    }

    /*
     * ----------------------- STANDARD GETTERS AND SETTERS -----------------------------
     */

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        // id is the primary key, so it can only be set before the object is managed. Realm refuses
        // to change it afterwards.
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public RealmList<String> getDisplayOrder() {
        // On a managed object this is the live stored list, so changing it needs a write
        // transaction.
        return displayOrder;
    }

    public void setDisplayOrder(RealmList<String> displayOrder) {
        this.displayOrder = displayOrder;
    }

    public RealmList<String> getParseContexts() {
        return parseContexts;
    }

    public void setParseContexts(RealmList<String> parseContexts) {
        this.parseContexts = parseContexts;
    }

    public RealmList<String> getParseSystems() {
        return parseSystems;
    }

    public void setParseSystems(RealmList<String> parseSystems) {
        this.parseSystems = parseSystems;
    }


    /*
      * ----------------------- SEARCH STATIC METHODS -----------------------------
     */


    /**
     * find and return the GradeContext object with the given id
     * @param id the id of the GradeContext to get
     * @return  the object if it exists or null if it does not
     */
    static public GradeContext get(Integer id){
        // id is the primary key, so at most one row matches. findFirst gives null when none does.
        return TheCragDataManager.getRealm().where(GradeContext.class)
                .equalTo(DB_ID, id)
                .findFirst();
    }

    /**
     * find and return the GradeContext object with the given name
     * @param name the name of the GradeContext to get
     * @return  the object if it exists or null if it does not
     */
     static public GradeContext getByName(String name){

        // name is neither unique nor indexed, and the match is case-sensitive, unlike the
        // GradeSystem lookups. If names repeat, whichever row is found first is returned.
        return  TheCragDataManager.getRealm().where(GradeContext.class)
                .equalTo(DB_NAME, name)
                .findFirst();

    }

    /**
     * find and return the first GradeContext object with the given label
     * @param label the label of the GradeContext to get
     * @return  the object if it exists or null if it does not
     */
    static public GradeContext getByLabel(String label){

        // The same rules as getByName apply: the match is case-sensitive, and with duplicate
        // labels only the first row found is returned.
        return  TheCragDataManager.getRealm().where(GradeContext.class)
                .equalTo(DB_LABEL, label)
                .findFirst();
    }


    /**
     * find and return all GradeContext objects
     * @return  a RealmResults object of all GradeContext objects
     */
    static public RealmResults<GradeContext> getAll(){

        // The results are live, so they reflect later writes to the same Realm rather than a fixed
        // snapshot.
        return  TheCragDataManager.getRealm().where(GradeContext.class)
                .findAll();
    }


}
