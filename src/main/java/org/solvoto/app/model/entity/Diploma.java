/*
 * Serializable description of a diploma and how its grades work: scale bounds, allowed grades,
 * increment step, sub-grade counts and the subjects on offer. It also holds the current user's
 * Grade for it. Grade bounds and possible grades are kept as raw strings, and nothing in this
 * class parses them. gradeType is meant to hold NUMERIC or LITERAL.
 */
package org.solvoto.app.model.entity;

import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.solvoto.app.model.entity.school.ScholarSubject;

public class Diploma implements Serializable {
    /**
     * Read from JSON key "id". It stays -1 when the payload has no id, since Gson runs the no-arg
     * constructor and keeps this default.
     */
    @SerializedName("id")
    private Long _id = -1L;

    private String name;
    private String shortName;
    private List<ScholarSubject> availableSubjects;
    private String gradeType;
    /**
     * gradeCalculationMethod, minNbOfSubGrades and gradeHandlingMethod have no accessors in this
     * class, so they are reached only through reflective serialization.
     */
    private String gradeCalculationMethod;
    private String minGrade;
    private String maxGrade;
    private String possibleGrades;
    private double gradeIncrStep;
    private int maxNbOfSubGrades;
    private int minNbOfSubGrades;
    private String gradeHandlingMethod;
    private boolean scoreEditable;
    /**
     * Refers to a Grade that itself holds a Diploma, so the two objects can reference each other;
     * Java serialization writes shared objects once.
     */
    private Grade userGrade;

    public Diploma() {
    }

    /**
     * Builds a placeholder carrying just an id, with every other field at its default.
     */
    public Diploma(long _id) {
        this._id = _id;
    }

    public Long get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getMinGrade() {
        return minGrade;
    }

    public void setMinGrade(String minGrade) {
        this.minGrade = minGrade;
    }

    public String getMaxGrade() {
        return maxGrade;
    }

    public void setMaxGrade(String maxGrade) {
        this.maxGrade = maxGrade;
    }

    public String getGradeType() {
        return gradeType;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }

    public boolean isScoreEditable() {
        return scoreEditable;
    }

    public void setScoreEditable(boolean scoreEditable) {
        this.scoreEditable = scoreEditable;
    }

    public List<ScholarSubject> getAvailableSubjects() {
        return availableSubjects;
    }

    public void setAvailableSubjects(List<ScholarSubject> availableSubjects) {
        this.availableSubjects = availableSubjects;
    }

    public String getPossibleGrades() {
        return possibleGrades;
    }

    public int getMaxNbOfSubGrades() {
        return maxNbOfSubGrades;
    }

    public void setMaxNbOfSubGrades(int maxNbOfSubGrades) {
        this.maxNbOfSubGrades = maxNbOfSubGrades;
    }

    public double getGradeIncrStep() {
        return gradeIncrStep;
    }

    public void setGradeIncrStep(double gradeIncrStep) {
        this.gradeIncrStep = gradeIncrStep;
    }

    public void setPossibleGrades(String possibleGrades) {
        this.possibleGrades = possibleGrades;
    }

    public Grade getUserGrade() {
        return userGrade;
    }

    public void setUserGrade(Grade userGrade) {
        this.userGrade = userGrade;
    }

    /**
     * Source-retention marker for gradeType strings: lint checks that annotated String values are
     * NUMERIC or LITERAL, and nothing is checked at run time.
     */
    @StringDef({NUMERIC, LITERAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GradeType {
    }

    public static final String NUMERIC = "numeric";
    public static final String LITERAL = "literal";
}
