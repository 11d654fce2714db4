package com.galralio.thecrag.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

/**
 * One stored grade opinion for a node. There is no primary key, so a node may have many
 * contributions. Fields are set in code, not mapped from JSON.
 */
public class GradeContribution extends RealmObject {

    /**
     * These are the Realm column names. Renaming one changes the stored schema.
     */
    public final static String DB_NODE_ID = "nodeId";
    public final static String DB_PRIMARY = "primary";
    public final static String DB_PUBLICATION_SOURCE = "publicationSource";
    public final static String DB_CITATION = "citation";
    public final static String DB_USER_ID = "userId";

    public final static String DB_GRADE_SYSTEM_LABEL = "gradeSystemLabel";
    public final static String DB_LOWER_GRADE_LABEL = "lowerGradeLabel";
    public final static String DB_UPPER_GRADE_LABEL = "upperGradeLabel";

    /**
     * nodeId cannot be stored as null. It is indexed so that per-node queries stay fast.
     */
    @Required
    @RealmField(name = DB_NODE_ID)
    @Index
    private Long nodeId;

    /**
     * A plain boolean, so it is false unless set. It is indexed for filtering primary
     * contributions.
     */
    @RealmField(name = DB_PRIMARY)
    @Index
    private boolean primary;

    @RealmField(name = DB_PUBLICATION_SOURCE)
    private String publicationSource;

    @RealmField(name = DB_CITATION)
    private String citation;

    @RealmField(name = DB_USER_ID)
    private Long userId;

    /**
     * Grades are held as label strings and resolved when read. A label that matches no system or
     * grade then yields null instead of failing.
     */
    @RealmField(name = DB_GRADE_SYSTEM_LABEL)
    private String gradeSystemLabel;

    @RealmField(name = DB_LOWER_GRADE_LABEL)
    private String lowerGradeLabel;

    @RealmField(name = DB_UPPER_GRADE_LABEL)
    private String upperGradeLabel;


    public GradeContribution(){
    }


    /*
     * ----------------------- STANDARD GETTERS AND SETTERS -----------------------------
     */

    public Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public String getPublicationSource() {
        return publicationSource;
    }

    public void setPublicationSource(String publicationSource) {
        this.publicationSource = publicationSource;
    }

    public String getCitation() {
        return citation;
    }

    public void setCitation(String citation) {
        this.citation = citation;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getGradeSystemLabel() {
        return gradeSystemLabel;
    }

    public void setGradeSystemLabel(String gradeSystemLabel) {
        this.gradeSystemLabel = gradeSystemLabel;
    }

    public String getLowerGradeLabel() {
        return lowerGradeLabel;
    }

    public void setLowerGradeLabel(String lowerGradeLabel) {
        this.lowerGradeLabel = lowerGradeLabel;
    }

    public String getUpperGradeLabel() {
        return upperGradeLabel;
    }

    public void setUpperGradeLabel(String upperGradeLabel) {
        this.upperGradeLabel = upperGradeLabel;
    }


    /*
     ----------------------- COMPLEX UTILITY METHODS -----------------------------
     */


    /**
     * Get the GradeSystem associated with this GradeContribution from the default realm.
     * @return  the object if it exists or null if it does not
     */
    public GradeSystem getGradeSystem(){

        // Without a label there is nothing to look up. The label match in getByLabel ignores case.
        if(gradeSystemLabel==null) return null;
        return GradeSystem.getByLabel(gradeSystemLabel);
    }

    /**
     * Get the lower grade for this GradeContribution within its grade system.
     * @return  the grade object if it exists or null if it does not
     */
    public Grade getLowerGrade(){

        //Don't bother searching if we don't have enough information
        if(gradeSystemLabel==null || lowerGradeLabel==null ) return null;

        return Grade.get(gradeSystemLabel, lowerGradeLabel);

    }

    /**
     * This follows the same rules as getLowerGrade, but for the upper label. It returns null if
     * either label is missing.
     */
    public Grade getUpperGrade(){

        //Don't bother searching if we don't have enough information
        if(gradeSystemLabel==null || upperGradeLabel==null ) return null;

        return Grade.get(gradeSystemLabel, upperGradeLabel);

    }

    /**
     * Returns a combined label representing the entire grade span of the object such as 11/12. If
     * only the low label is set, that value is returned by itself.
     * @return the combined label, or null if the low label is not set
     */
    public String getSlashedGradeLabel(){

        // Worked example: lower "11" and upper "12" gives "11/12". Lower "11" with no upper gives
        // "11". An upper label without a lower one still gives null.
        if( lowerGradeLabel == null) return null;

        if( upperGradeLabel== null) return lowerGradeLabel;

        return lowerGradeLabel + "/" + upperGradeLabel;

    }


}
