/*
 * Holds one university account's statistics on top of the profile fields inherited from
 * UserAbstract: staff and student counts, admissions figures, a fee range with its currency, a
 * financial aid link, a rating and a pair of minimum and maximum values on a base of 100. Gson
 * fills each field from the snake_case JSON key named in its SerializedName. Plain getters and
 * setters expose the values with no checks and no derived values. A key missing from the JSON
 * leaves an int at 0 and a String at null, so an absent count cannot be told apart from a real
 * zero.
 */
package org.solvoto.app.model.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Parcelling goes through the inherited writeToParcel and CREATOR, which write none of these
 * fields and rebuild a plain UserAbstract. Java serialization through the inherited Serializable
 * does carry them, so renaming or retyping a field changes that stored form.
 */
@Deprecated
public class University extends UserAbstract implements Serializable {

    /**
     * No SerializedName is given, so Gson reads this from the key named rating, and no range is
     * enforced.
     */
    private int rating;

    @SerializedName("nb_teachers")
    private int nbTeacher;
    @SerializedName("nb_students")
    private int nbStudents;
    @SerializedName("nb_male_students")
    private int nbMaleStudents;
    @SerializedName("nb_local_students")
    private int nbLocalStudents;
    @SerializedName("nb_intl_students")
    private int nbIntlStudents;
    @SerializedName("nb_female_students")
    private int nbFemaleStudents;
    @SerializedName("nb_enrollment")
    private int nbEnrollment;
    @SerializedName("nb_applicants")
    private int nbApplicants;
    @SerializedName("nb_admissions")
    private int nbAdmissions;
    @SerializedName("financial_aid_link")
    private String financialAidLink;
    /**
     * The minimum and maximum are stored and returned as given and are never compared with each
     * other.
     */
    @SerializedName("min_base_100")
    private int minBase100;
    @SerializedName("max_base_100")
    private int maxBase100;
    @SerializedName("institution_code")
    private int institutionCode;
    @SerializedName("tuition_fees_currency")
    private String tuitionFeesCurrency;
    /**
     * The bounds only make sense together with tuitionFeesCurrency. Each bound is set on its own
     * and never checked against the other.
     */
    @SerializedName("tuition_fees_min")
    private int tuitionFeesMin;
    @SerializedName("tuition_fees_max")
    private int tuitionFeesMax;

    public int getTuitionFeesMin() {
        return tuitionFeesMin;
    }

    public int getTuitionFeesMax() {
        return tuitionFeesMax;
    }

    public String getTuitionFeesCurrency() {
        return tuitionFeesCurrency;
    }

    public int getRating() {
        return rating;
    }

    public int getNbTeacher() {
        return nbTeacher;
    }

    public int getNbStudents() {
        return nbStudents;
    }

    public int getNbMaleStudents() {
        return nbMaleStudents;
    }

    public int getNbLocalStudents() {
        return nbLocalStudents;
    }

    public int getNbIntlStudents() {
        return nbIntlStudents;
    }

    public int getNbFemaleStudents() {
        return nbFemaleStudents;
    }

    public int getNbEnrollment() {
        return nbEnrollment;
    }

    public int getNbApplicants() {
        return nbApplicants;
    }

    public int getNbAdmissions() {
        return nbAdmissions;
    }

    public String getFinancialAidLink() {
        return financialAidLink;
    }

    public int getMinBase100() {
        return minBase100;
    }

    public int getMaxBase100() {
        return maxBase100;
    }

    public int getInstitutionCode() {
        return institutionCode;
    }

    public void setTuitionFeesMin(int tuitionFeesMin) {
        this.tuitionFeesMin = tuitionFeesMin;
    }

    public void setTuitionFeesMax(int tuitionFeesMax) {
        this.tuitionFeesMax = tuitionFeesMax;
    }

    public void setTuitionFeesCurrency(String tuitionFeesCurrency) {
        this.tuitionFeesCurrency = tuitionFeesCurrency;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setNbTeacher(int nbTeacher) {
        this.nbTeacher = nbTeacher;
    }

    public void setNbStudents(int nbStudents) {
        this.nbStudents = nbStudents;
    }

    public void setNbMaleStudents(int nbMaleStudents) {
        this.nbMaleStudents = nbMaleStudents;
    }

    public void setNbLocalStudents(int nbLocalStudents) {
        this.nbLocalStudents = nbLocalStudents;
    }

    public void setNbIntlStudents(int nbIntlStudents) {
        this.nbIntlStudents = nbIntlStudents;
    }

    public void setNbFemaleStudents(int nbFemaleStudents) {
        this.nbFemaleStudents = nbFemaleStudents;
    }

    public void setNbEnrollment(int nbEnrollment) {
        this.nbEnrollment = nbEnrollment;
    }

    public void setNbApplicants(int nbApplicants) {
        this.nbApplicants = nbApplicants;
    }

    public void setNbAdmissions(int nbAdmissions) {
        this.nbAdmissions = nbAdmissions;
    }

    public void setFinancialAidLink(String financialAidLink) {
        this.financialAidLink = financialAidLink;
    }

    public void setMinBase100(int minBase100) {
        this.minBase100 = minBase100;
    }

    public void setMaxBase100(int maxBase100) {
        this.maxBase100 = maxBase100;
    }

    public void setInstitutionCode(int institutionCode) {
        this.institutionCode = institutionCode;
    }
}
