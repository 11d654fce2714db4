package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

/**
 * Describes a system for assigning grades, together with the grades that belong to it.
 */

public class GradeSystem extends RealmObject {

    //Names for use on the api
    public final static String JSON_ID = "id";
    /**
     * These strings must match the API keys exactly, because gson maps fields only by these names.
     */
    public final static String JSON_LABEL = "label";
    public final static String JSON_NAME = "name";
    public final static String JSON_ABBREVIATED_NAME = "abbreviatedName";
    /**
     * This is singular, while DB_GRADES is plural. The two constants are not interchangeable.
     */
    public final static String JSON_GRADES = "grade";
    public final static String JSON_CAN_PARSE = "canParse";
    public final static String JSON_DISPLAY_MULTIPLE = "displayMultiple";
    public final static String JSON_DISPLAYABLE = "displayable";
    public final static String JSON_ICONABLE = "iconable";
    public final static String JSON_MATCH_LAST = "matchLast";
    public final static String JSON_PARSE_FORMAT_A = "parseFormatA";
    public final static String JSON_PARSE_FORMAT_B = "parseFormatB";
    public final static String JSON_PRIORITY = "priority";
    public final static String JSON_SCOREABLE = "scoreable";
    public final static String JSON_TYPE = "type";

    //Names for the internal db
    public final static String DB_ID = "id";
    public final static String DB_LABEL = "label";
    public final static String DB_NAME = "name";
    public final static String DB_ABBREVIATED_NAME = "abbreviatedName";
    public final static String DB_GRADES = "grades";
    public final static String DB_CAN_PARSE = "canParse";
    public final static String DB_DISPLAY_MULTIPLE = "displayMultiple";
    public final static String DB_DISPLAYABLE = "displayable";
    public final static String DB_ICONABLE = "iconable";
    public final static String DB_MATCH_LAST = "matchLast";
    public final static String DB_PARSE_FORMAT_A = "parseFormatA";
    public final static String DB_PARSE_FORMAT_B = "parseFormatB";
    public final static String DB_PRIORITY = "priority";
    public final static String DB_SCOREABLE = "scoreable";
    public final static String DB_TYPE = "type";


    //id is the system id used in the service api
    @PrimaryKey
    @SerializedName(JSON_ID)
    @RealmField(name=DB_ID)
    @Required
    private Integer id;

    //label is a short form label for the system
    @SerializedName(JSON_LABEL)
    @RealmField(name=DB_LABEL)
    @Index
    private String label;

    //name represents a long form label used in human terms
    @SerializedName(JSON_NAME)
    @RealmField(name=DB_NAME)
    private String name;

    //abbreviation represents a short form label used in human terms
    @SerializedName(JSON_ABBREVIATED_NAME)
    @RealmField(name=DB_ABBREVIATED_NAME)
    private String abbreviatedName;

    //canParse indicates that text parsing for this system is allowed
    @SerializedName(JSON_CAN_PARSE)
    @RealmField(name=DB_CAN_PARSE)
    private boolean canParse;

    //displayMultiple indicates that multiple values within this system may be displayed at the same time
    @SerializedName(JSON_DISPLAY_MULTIPLE)
    @RealmField(name=DB_DISPLAY_MULTIPLE)
    private boolean displayMultiple;

    //displayable indicates that this system can be displayed at all
    @SerializedName(JSON_DISPLAYABLE)
    @RealmField(name=DB_DISPLAYABLE)
    private boolean displayable;

    //iconable indicates that this system can be displayed as an icon
    @SerializedName(JSON_ICONABLE)
    @RealmField(name=DB_ICONABLE)
    private boolean iconable;

    //matchLast indicates that parsing should look for this last
    @SerializedName(JSON_MATCH_LAST)
    @RealmField(name=DB_MATCH_LAST)
    private boolean matchLast;

    //parseFormatA describes how to parse the values of this system
    @SerializedName(JSON_PARSE_FORMAT_A)
    @RealmField(name=DB_PARSE_FORMAT_A)
    private String parseFormatA;

    //parseFormatB describes how to parse the values of this system
    @SerializedName(JSON_PARSE_FORMAT_B)
    @RealmField(name=DB_PARSE_FORMAT_B)
    private String parseFormatB;

    //priority indicates how to display relative to another system
    @SerializedName(JSON_PRIORITY)
    @RealmField(name=DB_PRIORITY)
    private Integer priority;

    //scoreable describes the system does represent consistent values that can be compared
    @SerializedName(JSON_SCOREABLE)
    @RealmField(name=DB_SCOREABLE)
    private boolean scoreable;

    /**
     * Stored as given. Nothing in this class interprets it.
     */
    @SerializedName(JSON_TYPE)
    @RealmField(name=DB_TYPE)
    private String type;

    //grades are the values that describe this system
    @SerializedName(JSON_GRADES)  //the api names this list "grade"
    @RealmField(name=DB_GRADES)
    private RealmList<Grade> grades;


    /**
     * Realm needs a public no-argument constructor. The super() call adds nothing beyond the
     * implicit one.
     */
    public GradeSystem(){
        super();
    }

    /*
     * ----------------------- STANDARD GETTERS AND SETTERS -----------------------------
     */

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        // id is the primary key and cannot be changed once the object is managed by Realm.
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        // GradeContribution refers to systems by this label string. Changing it leaves existing
        // contributions pointing at a label that no longer resolves.
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbbreviatedName() {
        return abbreviatedName;
    }

    public void setAbbreviatedName(String abbreviatedName) {
        this.abbreviatedName = abbreviatedName;
    }

    public boolean isCanParse() {
        // If the API data lacks a boolean key, gson leaves the field at false. The same applies to
        // the other boolean flags.
        return canParse;
    }

    public void setCanParse(boolean canParse) {
        this.canParse = canParse;
    }

    public boolean isDisplayMultiple() {
        return displayMultiple;
    }

    public void setDisplayMultiple(boolean displayMultiple) {
        this.displayMultiple = displayMultiple;
    }

    public boolean isDisplayable() {
        return displayable;
    }

    public void setDisplayable(boolean displayable) {
        this.displayable = displayable;
    }

    public boolean isIconable() {
        return iconable;
    }

    public void setIconable(boolean iconable) {
        this.iconable = iconable;
    }

    public boolean isMatchLast() {
        return matchLast;
    }

    public void setMatchLast(boolean matchLast) {
        this.matchLast = matchLast;
    }

    public String getParseFormatA() {
        return parseFormatA;
    }

    public void setParseFormatA(String parseFormatA) {
        this.parseFormatA = parseFormatA;
    }

    public String getParseFormatB() {
        return parseFormatB;
    }

    public void setParseFormatB(String parseFormatB) {
        this.parseFormatB = parseFormatB;
    }

    public Integer getPriority() {
        // Priority may be null. Unboxing it for a comparison without a check throws
        // NullPointerException.
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public boolean isScoreable() {
        return scoreable;
    }

    public void setScoreable(boolean scoreable) {
        this.scoreable = scoreable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RealmList<Grade> getGrades() {
        // On a managed object this is the live stored list, kept in stored order.
        return grades;
    }

    public void setGrades(RealmList<Grade> grades) {
        // On a managed object this replaces the stored list and must run inside a write
        // transaction.
        this.grades = grades;
    }

    /*
       * ----------------------- SEARCH STATIC METHODS -----------------------------
       */

    /**
     * find and return the GradeSystem object with the given GradeSystem id
     * @param id the id of the GradeSystem to get
     * @return  the object if it exists or null if it does not
     */
    static public GradeSystem get(Integer id){

        // id is the primary key, so at most one row matches. findFirst gives null when none does.
        return TheCragDataManager.getRealm().where(GradeSystem.class)
                .equalTo(DB_ID, id)
                .findFirst();
    }

    /**
     * find and return the GradeSystem object with the given GradeSystem name
     * @param name the name of the GradeSystem to get
     * @return  the object if it exists or null if it does not
     */
    static public GradeSystem getByName(String name){

       // The match ignores case, so names such as "abc" and "ABC" collide. Since name is not
       // unique, the first row found wins.
       return  TheCragDataManager.getRealm().where(GradeSystem.class)
                .equalTo(DB_NAME, name, Case.INSENSITIVE)
                .findFirst();

    }

    /**
     * find and return the first GradeSystem object with the given GradeSystem label
     * @param label the label of the GradeSystem to get
     * @return  the object if it exists or null if it does not
     */
    static public GradeSystem getByLabel(String label){

        // The match ignores case, unlike the GradeContext lookups. label is indexed but not
        // unique, so with duplicates the first row found is returned.
        return  TheCragDataManager.getRealm().where(GradeSystem.class)
                .equalTo(DB_LABEL, label, Case.INSENSITIVE)
                .findFirst();
    }

    /**
     * find and return the first GradeSystem object with the given GradeSystem label in the provided Realm
     * @param label the label of the GradeSystem to get
     * @param realm the realm to check. If null, the default realm of TheCragDataManager is used
     * @return  the object if it exists or null if it does not
     */
    static public GradeSystem getByLabel(String label, Realm realm){

        // A null Realm falls back to the default one. The returned object belongs to whichever
        // Realm was queried and is only usable where that Realm is.
        if(realm==null){
            realm = TheCragDataManager.getRealm();
        }

        return  realm.where(GradeSystem.class)
                .equalTo(DB_LABEL, label, Case.INSENSITIVE)
                .findFirst();
    }


    /**
     * find and return all GradeSystem objects
     * @return  a RealmResults object of all GradeSystem objects
     */
    static public RealmResults<GradeSystem> getAll(){

        // The results are live, so they reflect later writes to the same Realm.
        return  TheCragDataManager.getRealm().where(GradeSystem.class)
                .findAll();
    }




}
