/*
 * Scholarship details added on top of the fields inherited from GwCareerOpportunityExtras, filled
 * by Gson from snake_case JSON keys such as "amount_awarded" and "minimum_gpa". Apart from plain
 * accessors, the only logic is getCurrencyDisplay, which turns the stored currency code into the
 * text shown beside an amount. Primitive fields fall back to 0, 0f or false when the JSON omits
 * their key, while the strings, the date and the lists stay null.
 */
package org.solvoto.app.rx.model.entity.career;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import org.solvoto.app.rx.model.entity.GwLocation;

public class GwScholarshipOpportunity extends GwCareerOpportunityExtras {

  /**
   * Code and symbol pairs read only by getCurrencyDisplay. CHF maps to the same three letters, and
   * CAD maps to CA$ so that it differs from the bare $ used for USD.
   */
  private static final String CURR_EUR = "EUR";
  private static final String CURR_CHF = "CHF";
  private static final String CURR_SYM_CHF = "CHF";
  private static final String CURR_USD = "USD";
  private static final String CURR_SYM_USD = "$";
  private static final String CURR_GBP = "GBP";
  private static final String CURR_SYM_GBP = "£";
  private static final String CURR_SYM_EUR = "€";
  private static final String CURR_CAD = "CAD";
  private static final String CURR_SYM_CAD = "CA$";
  @SerializedName("deadline")
  private Date deadline;
  @SerializedName("apply_url")
  private String applyUrl;
  /**
   * Held as an int, so it has no fractional part; when the key is absent it stays 0.
   */
  @SerializedName("amount_awarded")
  private int amountAwarded;
  @SerializedName("currency")
  private String currency;
  @SerializedName("number_of_awards")
  private int numberOfAwards;
  @SerializedName("renewable")
  private boolean renewable;
  /**
   * Null when the JSON has no such key; the getter returns the stored list itself, not an empty
   * list.
   */
  @SerializedName("preferred_university_subjects")
  private List<String> preferredUniversitySubjects;
  @SerializedName("preferred_university_locations")
  private List<GwLocation> preferredUniversityLocations;
  @SerializedName("gender_requirement")
  private String genderRequirement;
  @SerializedName("ethnicity")
  private String ethnicity;
  @SerializedName("desc_1")
  private String desc1;
  @SerializedName("desc_2")
  private String desc2;
  @SerializedName("desc_3")
  private String desc3;
  /**
   * A primitive, so an absent key reads as 0 rather than as unknown.
   */
  @SerializedName("graduation_year")
  private int graduationYear;
  /**
   * A primitive float, so an absent key gives 0f, which cannot be told apart from a stated minimum
   * of zero.
   */
  @SerializedName("minimum_gpa")
  private float minimumGpa;
  @SerializedName("picture_name")
  private String pictureName;
  @SerializedName("direct_link")
  private boolean directLink;

  public Date getDeadline() {
    return deadline;
  }

  public void setDeadline(Date deadline) {
    this.deadline = deadline;
  }

  public String getApplyUrl() {
    return applyUrl;
  }

  public void setApplyUrl(String applyUrl) {
    this.applyUrl = applyUrl;
  }

  public int getAmountAwarded() {
    return amountAwarded;
  }

  public void setAmountAwarded(int amountAwarded) {
    this.amountAwarded = amountAwarded;
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public int getNumberOfAwards() {
    return numberOfAwards;
  }

  public void setNumberOfAwards(int numberOfAwards) {
    this.numberOfAwards = numberOfAwards;
  }

  public boolean isRenewable() {
    return renewable;
  }

  public void setRenewable(boolean renewable) {
    this.renewable = renewable;
  }

  public List<String> getPreferredUniversitySubjects() {
    return preferredUniversitySubjects;
  }

  public void setPreferredUniversitySubjects(List<String> preferredUniversitySubjects) {
    this.preferredUniversitySubjects = preferredUniversitySubjects;
  }

  public List<GwLocation> getPreferredUniversityLocations() {
    return preferredUniversityLocations;
  }

  public void setPreferredUniversityLocations(List<GwLocation> preferredUniversityLocations) {
    this.preferredUniversityLocations = preferredUniversityLocations;
  }

  public String getGenderRequirement() {
    return genderRequirement;
  }

  public void setGenderRequirement(String genderRequirement) {
    this.genderRequirement = genderRequirement;
  }

  public String getEthnicity() {
    return ethnicity;
  }

  public void setEthnicity(String ethnicity) {
    this.ethnicity = ethnicity;
  }

  public String getDesc1() {
    return desc1;
  }

  public void setDesc1(String desc1) {
    this.desc1 = desc1;
  }

  public String getDesc2() {
    return desc2;
  }

  public void setDesc2(String desc2) {
    this.desc2 = desc2;
  }

  public String getDesc3() {
    return desc3;
  }

  public void setDesc3(String desc3) {
    this.desc3 = desc3;
  }

  public int getGraduationYear() {
    return graduationYear;
  }

  public void setGraduationYear(int graduationYear) {
    this.graduationYear = graduationYear;
  }

  public float getMinimumGpa() {
    return minimumGpa;
  }

  public void setMinimumGpa(float minimumGpa) {
    this.minimumGpa = minimumGpa;
  }

  public String getPictureName() {
    return pictureName;
  }

  public void setPictureName(String pictureName) {
    this.pictureName = pictureName;
  }

  public void setDirectLink(boolean directLink) {
    this.directLink = directLink;
  }

  public boolean isDirectLink() {
    return directLink;
  }

  /**
   * Returns display text for the currency code: null or empty gives "$", the five known codes map
   * to their symbols, for example "GBP" to "£" and "CHF" to "CHF", and any other code such as
   * "JPY" comes back unchanged.
   */
  public String getCurrencyDisplay() {
    String currency = getCurrency();
    // This check has to come before the switch, because switching on a null String throws
    // NullPointerException; TextUtils.isEmpty covers both null and "".
    if (TextUtils.isEmpty(currency)) {
      return CURR_SYM_USD;
    }

    // A String switch matches exact case, so "eur" is not recognised and falls through to the
    // unchanged return below.
    switch (currency) {
      case CURR_EUR:
        return CURR_SYM_EUR;
      case CURR_CHF:
        return CURR_SYM_CHF;
      case CURR_GBP:
        return CURR_SYM_GBP;
      case CURR_USD:
        return CURR_SYM_USD;
      case CURR_CAD:
        return CURR_SYM_CAD;
    }

    // Unknown currency codes are shown as they are
    return currency;
  }
}
