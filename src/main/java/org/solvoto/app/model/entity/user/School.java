/*
 * Describes a school as a UserAbstract subtype whose fields Gson fills from JSON through the
 * @SerializedName keys, and that is also marked Serializable. Every field is private with a plain
 * getter and setter and no checks or derived values, so the object only carries what the JSON
 * supplied. Grades and ages are kept as strings as received, and head counts as primitive ints, so
 * a key absent from the JSON leaves a count at 0, which cannot be told apart from a real zero.
 */
package org.solvoto.app.model.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class School extends UserAbstract implements Serializable {

    /**
     * Each entry is a full Person, so it carries that class's JSON fields; the list is null when
     * the key is absent.
     */
    @SerializedName("top_students")
    private List<Person> topStudents;

    @SerializedName("school_type")
    private String schoolType;
    @SerializedName("school_status")
    private String schoolStatus;
    @SerializedName("school_phase")
    private String schoolPhase;
    @SerializedName("school_env")
    private String schoolEnv;


    /**
     * Grades and ages are strings exactly as delivered, so any numeric comparison between lowest
     * and highest values needs parsing first, and a missing key leaves null.
     */
    @SerializedName("lowest_grade")
    private String lowestGrade;
    @SerializedName("lowest_age")
    private String lowestAge;
    @SerializedName("institution_code")
    private String institutionCode;

    @SerializedName("highest_grade")
    private String highestGrade;
    @SerializedName("highest_age")
    private String highestAge;
    @SerializedName("head_teacher")
    private String headTeacher;

    /**
     * Primitive counts default to 0, so a 0 may mean either no students or no nb_students key in
     * the JSON.
     */
    @SerializedName("nb_students")
    private int nbOfStudents;
    @SerializedName("nb_teachers")
    private int nbOfTeachers;

    @SerializedName("nb_female_students")
    private int nbOfFemaleStudents;
    @SerializedName("nb_male_students")
    private int nbOfMaleStudents;

    @SerializedName("nb_gw_students")
    private int nbOfGwStudents;
    /**
     * The JSON key is nb_ambassadors; the Java field and its accessors keep the name
     * nbOAmbassadorsStudents.
     */
    @SerializedName("nb_ambassadors")
    private int nbOAmbassadorsStudents;

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this School.
     */
    public List<Person> getTopStudents() {
        return topStudents;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public String getSchoolStatus() {
        return schoolStatus;
    }

    public String getSchoolPhase() {
        return schoolPhase;
    }

    public String getSchoolEnv() {
        return schoolEnv;
    }

    public String getLowestGrade() {
        return lowestGrade;
    }

    public String getLowestAge() {
        return lowestAge;
    }

    public String getInstitutionCode() {
        return institutionCode;
    }

    public String getHighestGrade() {
        return highestGrade;
    }

    public String getHighestAge() {
        return highestAge;
    }

    public String getHeadTeacher() {
        return headTeacher;
    }

    /**
     * The totals are independent fields; nothing here keeps female plus male equal to nb_students.
     */
    public int getNbOfStudents() {
        return nbOfStudents;
    }

    public int getNbOfTeachers() {
        return nbOfTeachers;
    }

    public int getNbOfFemaleStudents() {
        return nbOfFemaleStudents;
    }

    public int getNbOfMaleStudents() {
        return nbOfMaleStudents;
    }

    public int getNbOfGwStudents() {
        return nbOfGwStudents;
    }

    public int getNbOAmbassadorsStudents() {
        return nbOAmbassadorsStudents;
    }

    public void setTopStudents(List<Person> topStudents) {
        this.topStudents = topStudents;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public void setSchoolStatus(String schoolStatus) {
        this.schoolStatus = schoolStatus;
    }

    public void setSchoolPhase(String schoolPhase) {
        this.schoolPhase = schoolPhase;
    }

    public void setSchoolEnv(String schoolEnv) {
        this.schoolEnv = schoolEnv;
    }

    public void setLowestGrade(String lowestGrade) {
        this.lowestGrade = lowestGrade;
    }

    public void setLowestAge(String lowestAge) {
        this.lowestAge = lowestAge;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public void setHighestGrade(String highestGrade) {
        this.highestGrade = highestGrade;
    }

    public void setHighestAge(String highestAge) {
        this.highestAge = highestAge;
    }

    public void setHeadTeacher(String headTeacher) {
        this.headTeacher = headTeacher;
    }

    /**
     * Setters store any int, including negatives, with no range check.
     */
    public void setNbOfStudents(int nbOfStudents) {
        this.nbOfStudents = nbOfStudents;
    }

    public void setNbOfTeachers(int nbOfTeachers) {
        this.nbOfTeachers = nbOfTeachers;
    }

    public void setNbOfFemaleStudents(int nbOfFemaleStudents) {
        this.nbOfFemaleStudents = nbOfFemaleStudents;
    }

    public void setNbOfMaleStudents(int nbOfMaleStudents) {
        this.nbOfMaleStudents = nbOfMaleStudents;
    }

    public void setNbOfGwStudents(int nbOfGwStudents) {
        this.nbOfGwStudents = nbOfGwStudents;
    }

    public void setNbOAmbassadorsStudents(int nbOAmbassadorsStudents) {
        this.nbOAmbassadorsStudents = nbOAmbassadorsStudents;
    }
}
