/*
 * Models one grade of a grade system, with a label and a list of scores from JSON that
 * fillScoreValues splits into average, minimum and maximum columns. The static lookups resolve a
 * grade system by label through GradeSystem.getByLabel and search its grades by label or by score
 * range. They return null when the system or grade is not found. The constructor reads four colour
 * thresholds from app resources, and getColorRes compares the average score against them to pick a
 * route stat colour.
 */
package com.galralio.thecrag.model;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.galralio.MyApplication;
import com.galralio.R;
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

public class Grade extends RealmObject {

    public static final String JSON_ID = "id";
    public static final String JSON_LABEL = "label";
    public static final String JSON_SCORE = "score";

    public static final String DB_ID = "id";
    public static final String DB_LABEL = "label";
    public static final String DB_SCORES = "scores";
    public static final String DB_GRADE_SCORE_AVG = "gradeScoreAvg";
    public static final String DB_GRADE_SCORE_MIN = "gradeScoreMin";
    public static final String DB_GRADE_SCORE_MAX = "gradeScoreMax";

    @SerializedName(JSON_ID)
    @RealmField(name = DB_ID)
    @PrimaryKey
    @Required
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    @SerializedName(JSON_LABEL)
    @RealmField(name = DB_LABEL)
    @Index
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    /**
     * Filled from the JSON score array. The score columns below stay empty until fillScoreValues
     * runs, so range lookups only match grades that have had it called.
     */
    @SerializedName(JSON_SCORE)
    @RealmField(name = DB_SCORES)
    private RealmList<Integer> scores;

    public RealmList<Integer> getScores() {
        return scores;
    }

    public void setScores(RealmList<Integer> scores) {
        this.scores = scores;
    }

    /**
     * Reads the list by position: index 0 is the average, 1 the minimum, 2 the maximum. For
     * example, [500, 450, 550] sets avg 500, min 450, max 550. A shorter list sets only the
     * leading values and leaves the rest as they were; a null or empty list changes nothing.
     */
    public void fillScoreValues() {
        if (scores != null && scores.size() > 0) {
            Integer avg = scores.get(0);
            setGradeScoreAvg(avg);

            if (scores.size() > 1) {
                Integer scoreMin = scores.get(1);
                setGradeScoreMin(scoreMin);
                if (scores.size() > 2) {
                    Integer scoreMax = scores.get(2);
                    setGradeScoreMax(scoreMax);
                }
            }
        }
    }

    @RealmField(name = DB_GRADE_SCORE_AVG)
    private Integer gradeScoreAvg;

    public Integer getGradeScoreAvg() {
        return gradeScoreAvg;
    }

    public void setGradeScoreAvg(Integer gradeScoreAvg) {
        this.gradeScoreAvg = gradeScoreAvg;
    }


    @RealmField(name = DB_GRADE_SCORE_MIN)
    private Integer gradeScoreMin;

    public Integer getGradeScoreMin() {
        return gradeScoreMin;
    }

    public void setGradeScoreMin(Integer gradeScoreMin) {
        this.gradeScoreMin = gradeScoreMin;
    }


    @RealmField(name = DB_GRADE_SCORE_MAX)
    private Integer gradeScoreMax;

    public Integer getGradeScoreMax() {
        return gradeScoreMax;
    }

    public void setGradeScoreMax(Integer gradeScoreMax) {
        this.gradeScoreMax = gradeScoreMax;
    }

    // Static query methods

    public static Grade get(Integer id) {
        Realm realm = TheCragDataManager.getRealm();
        return realm.where(Grade.class).equalTo(DB_ID, id).findFirst();
    }

    public static Grade getFirstForScore(String gradeSystemLabel, Integer score) {
        GradeSystem gradeSystem = GradeSystem.getByLabel(gradeSystemLabel);
        if (gradeSystem != null) {
            // Picks the first grade whose min..max range holds the score, both ends inclusive, the
            // same test as get(String, Integer).
            return gradeSystem.getGrades().where().greaterThanOrEqualTo(Grade.DB_GRADE_SCORE_MAX, score).lessThanOrEqualTo(Grade.DB_GRADE_SCORE_MIN, score).findFirst();
        } else return null;
    }

    public static Grade get(String gradeSystemLabel, String label) {
        GradeSystem gradeSystem = GradeSystem.getByLabel(gradeSystemLabel);
        if (gradeSystem != null) {
            // Labels match regardless of letter case.
            return gradeSystem
                    .getGrades()
                    .where()
                    .equalTo(DB_LABEL, label, Case.INSENSITIVE)
                    .findFirst();
        } else return null;
    }

    public static Grade get(String gradeSystemLabel, Integer gradeScoreMin, Integer gradeScoreMax) {
        GradeSystem gradeSystem = GradeSystem.getByLabel(gradeSystemLabel);
        if (gradeSystem != null) {
            Grade grade = gradeSystem
                    .getGrades()
                    .where()
                    .equalTo(DB_GRADE_SCORE_MIN, gradeScoreMin)
                    .equalTo(DB_GRADE_SCORE_MAX, gradeScoreMax)
                    .findFirst();
            // With no exact min/max match, this falls back to the first grade whose average lies
            // in the given range, both ends inclusive. For min 450 and max 550, a grade with
            // average 500 is taken.
            if (grade == null) {
                return gradeSystem
                        .getGrades()
                        .where()
                        .between(DB_GRADE_SCORE_AVG, gradeScoreMin, gradeScoreMax)
                        .findFirst();
            } else return grade;
        } else return null;
    }

    public static Grade get(String gradeSystemLabel, Integer gradeScore) {
        GradeSystem gradeSystem = GradeSystem.getByLabel(gradeSystemLabel);
        if (gradeSystem != null) {
            return gradeSystem
                    .getGrades()
                    .where()
                    .lessThanOrEqualTo(DB_GRADE_SCORE_MIN, gradeScore)
                    .greaterThanOrEqualTo(DB_GRADE_SCORE_MAX, gradeScore)
                    .findFirst();
        } else return null;
    }

    public static RealmResults<Grade> getAll() {
        Realm realm = TheCragDataManager.getRealm();
        return realm.where(Grade.class).findAll();
    }

    // Colors

    private int thecrag_route_stat_green_max;

    private int thecrag_route_stat_yellow_max;

    private int thecrag_route_stat_orange_max;

    private int thecrag_route_stat_red_max;


    /**
     * Resolves the colour resource to a colour int through ContextCompat, or returns null when the
     * grade has no average.
     */
    public Integer getColor(Context context) {
        Integer colorRes = getColorRes();
        if (colorRes != null) {
            return ContextCompat.getColor(context, colorRes);
        } else {
            return null;
        }
    }

    /**
     * Thresholds are checked in order, and the first one not below the average wins, so they must
     * rise from green to red; anything above red is purple. With green max 100 and yellow max 200,
     * say, an average of 150 gives yellow and exactly 100 gives green.
     */
    public Integer getColorRes() {
        if (gradeScoreAvg == null) {
            return null;
        } else if (gradeScoreAvg <= thecrag_route_stat_green_max) {
            return R.color.thecrag_route_stat_green;
        } else if (gradeScoreAvg <= thecrag_route_stat_yellow_max) {
            return R.color.thecrag_route_stat_yellow;
        } else if (gradeScoreAvg <= thecrag_route_stat_orange_max) {
            return R.color.thecrag_route_stat_orange;
        } else if (gradeScoreAvg <= thecrag_route_stat_red_max) {
            return R.color.thecrag_route_stat_red;
        } else {
            return R.color.thecrag_route_stat_purple;
        }
    }

    public Grade() {
        // Runs on every construction, including those Realm makes. It needs
        // MyApplication.getInstance() to return the running application for the resource lookups.
        thecrag_route_stat_green_max = MyApplication.getInstance().getResources().getInteger(R.integer.thecrag_route_stat_green_max);
        thecrag_route_stat_yellow_max = MyApplication.getInstance().getResources().getInteger(R.integer.thecrag_route_stat_yellow_max);
        thecrag_route_stat_orange_max = MyApplication.getInstance().getResources().getInteger(R.integer.thecrag_route_stat_orange_max);
        thecrag_route_stat_red_max = MyApplication.getInstance().getResources().getInteger(R.integer.thecrag_route_stat_red_max);
    }
}
