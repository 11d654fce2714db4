package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

/**
 * A GradeAtom represents the grade of a route in a particular context.
 * It holds both the internal grade values and a human-friendly label for the grade, along with the grade style
 * and other contextual information.
 */
public class GradeAtom {


    //Only used for parsing
    public final static String JSON_TYPE = "type";
    public final static String JSON_GRADE_STYLE = "gradeStyle";
    public final static String JSON_CONTEXT = "context";
    public final static String JSON_GRADE_IN_CONTEXT = "gradeInContext";
    public final static String JSON_GRADE = "grade";
    public final static String JSON_INTERNAL = "internal";
    public final static String JSON_GRADE_BAND = "gradeBand";


    /**
     * Kept as parsed; nothing in this class reads it.
     */
    @SerializedName(JSON_TYPE)
    private String type;

    @SerializedName(JSON_CONTEXT)
    private String context;

    @SerializedName(JSON_GRADE)     //the human readable label for the grade
    private String gradeLabel;

    @SerializedName(JSON_GRADE_BAND)
    private Integer gradeBand;

    @SerializedName(JSON_GRADE_IN_CONTEXT)
    private String gradeInContext;   //this is the label for the grade in the defined context

    @SerializedName(JSON_GRADE_STYLE)   //the grade style of the data in this atom
    private String gradeStyle;

    /**
     * GradeAtom does not extend RealmObject, so an atom is only filled from JSON and never stored.
     * This list becomes the scores of the Grade built by convertToGrade.
     */
    @SerializedName(JSON_INTERNAL)
    private RealmList<Integer> internal;


    /*
     *  ---------- STANDARD ACCESS METHODS  ----------
     */

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getGradeLabel() {
        return gradeLabel;
    }

    public void setGradeLabel(String gradeLabel) {
        this.gradeLabel = gradeLabel;
    }

    public Integer getGradeBand() {
        return gradeBand;
    }

    public void setGradeBand(Integer gradeBand) {
        this.gradeBand = gradeBand;
    }

    public String getGradeInContext() {
        return gradeInContext;
    }

    public void setGradeInContext(String gradeInContext) {
        this.gradeInContext = gradeInContext;
    }

    public String getGradeStyle() {
        return gradeStyle;
    }

    public void setGradeStyle(String gradeStyle) {
        this.gradeStyle = gradeStyle;
    }

    public RealmList<Integer> getInternal() {
        return internal;
    }

    public void setInternal(RealmList<Integer> internal) {
        this.internal = internal;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /*
     *  ---------- COMPLEX ACCESS METHODS  ----------
     */


    /**
     * Interprets the data in the GradeAtom by matching the context and gradeInContext fields to an
     * appropriate grade in Realm and returning that grade.
     * @return Grade representing the grade in the given context if found. Null otherwise
     */
    public Grade getGrade(){
        // The lookup key is context plus gradeInContext only. gradeLabel and gradeStyle play no
        // part, so an atom that has only a label cannot resolve here.
        return Grade.get(context, gradeInContext);
    }

    /**
     * Interprets the data in the GradeAtom to create a new Grade from its internal scores and label.
     * The Grade is created directly and not looked up in Realm.
     */
    public Grade convertToGrade(){
        Grade grade = new Grade();
        // Scores are set before fillScoreValues runs. Keep that order if steps are added between
        // them.
        grade.setScores(internal);
        grade.fillScoreValues();
        // The label is set after the score values are filled, so it comes from the atom and not
        // from the scores.
        grade.setLabel(gradeLabel);  //pre populate the label
        return grade;
    }

}
