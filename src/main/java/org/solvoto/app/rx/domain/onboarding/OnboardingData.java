/*
 * Holds what a user enters during onboarding as one Serializable object that can be handed between
 * screens. The public constructor seeds only the display name, and the newer static build then
 * fills every remaining field on that same instance. The deprecated fields, the no-argument
 * constructor and the legacy build keep the older flow working. The legacy build is the only code
 * that reads the two static empty markers, turning an organization that is exactly one of them
 * into null.
 */
package org.solvoto.app.rx.domain.onboarding;

import androidx.core.util.Pair;

import java.io.File;
import java.io.Serializable;

import org.solvoto.app.model.entity.picture.Picture;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.model.entity.partner.Partner;

public class OnboardingData implements Serializable {
  private String displayName;
  private String occupation;
  private String description;
  /**
   * Boxed, so it can be null until a build method or the setter assigns it; callers that unbox it
   * must handle that.
   */
  private Boolean photoIsFromCamera;
  private GwEducation highSchool;
  private GwEducation university;
  private GwWorkExperience workExperience;
  private boolean allowedLocationAccess;
  private boolean allowedEmail;
  private boolean allowedPhoneAccess;
  private String email;

  @Deprecated private RequestedPartner requestedOrganization;
  @Deprecated private String objective;
  @Deprecated private String phoneNumber;
  @Deprecated private Partner organization;

  /**
   * Static, so it is shared by all instances and skipped by Java serialization. The legacy build
   * compares against it by reference, so only this exact object counts as empty. A separately
   * created empty Partner is stored as is.
   */
  private static Partner EMPTY_SCHOOL_OR_UNI = new Partner();
  private static RequestedPartner EMPTY_REQ_SCHOOL_OR_UNI = new RequestedPartner();

  @Deprecated
  public OnboardingData() { }

  public OnboardingData(String displayName) {
    this.displayName = displayName;
  }

  @Deprecated
  public RequestedPartner getRequestedOrganization() {
    return requestedOrganization;
  }

  @Deprecated
  public void setRequestedOrganization(RequestedPartner requestedOrganization) {
    this.requestedOrganization = requestedOrganization;
  }

  public Boolean getPhotoIsFromCamera() {
    return photoIsFromCamera;
  }

  public void setPhotoIsFromCamera(Boolean photoIsFromCamera) {
    this.photoIsFromCamera = photoIsFromCamera;
  }

  @Deprecated
  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setOccupation(String occupation) {
    this.occupation = occupation;
  }

  @Deprecated
  public void setOrganization(Partner organization) {
    this.organization = organization;
  }

  @Deprecated
  public void setObjective(String objective) {
    this.objective = objective;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getObjective() {
    return objective;
  }

  @Deprecated
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public String getOccupation() {
    return occupation;
  }

  @Deprecated
  public Partner getOrganization() {
    return organization;
  }

  public GwEducation getHighSchool() {
    return highSchool;
  }

  public void setHighSchool(GwEducation highSchool) {
    this.highSchool = highSchool;
  }

  public GwEducation getUniversity() {
    return university;
  }

  public void setUniversity(GwEducation university) {
    this.university = university;
  }

  public GwWorkExperience getWorkExperience() {
    return workExperience;
  }

  public void setWorkExperience(GwWorkExperience workExperience) {
    this.workExperience = workExperience;
  }

  public boolean isAllowedLocationAccess() {
    return allowedLocationAccess;
  }

  public void setAllowedLocationAccess(boolean allowedLocationAccess) {
    this.allowedLocationAccess = allowedLocationAccess;
  }

  public boolean isAllowedEmail() {
    return allowedEmail;
  }

  public void setAllowedEmail(boolean allowedEmail) {
    this.allowedEmail = allowedEmail;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public boolean isAllowedPhoneAccess() {
    return allowedPhoneAccess;
  }

  public void setAllowedPhoneAccess(boolean allowedPhoneAccess) {
    this.allowedPhoneAccess = allowedPhoneAccess;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  /////////// Legacy Builder ///////

  @Deprecated
  public static OnboardingData build(boolean photoIsFromCamera,
                                     String phoneNumber,
                                     String occupation,
                                     Partner organization,
                                     RequestedPartner requestedOrganization,
                                     String objective,
                                     String description) {
    OnboardingData data = new OnboardingData();
    data.objective = objective;
    data.photoIsFromCamera = photoIsFromCamera;
    data.occupation = occupation;
    data.description = description;
    data.phoneNumber = phoneNumber;

    // Reference comparison: any organization other than the marker instance is kept, including
    // null, which stays null either way.
    if (organization != EMPTY_SCHOOL_OR_UNI) {
      data.organization = organization;
    } else {
      data.organization = null;
    }

    // Unlike the organization branch, a null requestedOrganization reaches the else only if it is
    // not the marker. A null that passes this test fails at setType below.
    if (requestedOrganization != EMPTY_REQ_SCHOOL_OR_UNI) {
      data.requestedOrganization = requestedOrganization;
      // Mutates the caller's object as well as storing it. This needs a non-null occupation, or
      // equals throws NullPointerException. "highschool" gives type "school"; every other value,
      // for example "university" or "work", gives "university".
      requestedOrganization.setType(occupation.equals("highschool") ? "school" : "university");
    } else {
      data.requestedOrganization = null;
    }
    return data;
  }

  public static OnboardingData build(OnboardingData resultOnboardingDataFromNamePageExtras,
                                     Pair<File, Picture> pair,
                                     boolean photoIsFromCamera,
                                     String occupation,
                                     String description,
                                     GwEducation highSchool,
                                     GwEducation university,
                                     GwWorkExperience workExperience,
                                     boolean allowedLocationAccess,
                                     boolean allowedEmail,
                                     String email,
                                     boolean allowedPhoneAccess
  ) {

    // Reuses and mutates the instance passed in rather than copying it, so displayName and any
    // deprecated fields it already holds carry over. A null argument fails on the next line with
    // NullPointerException.
    OnboardingData data = resultOnboardingDataFromNamePageExtras;
    // Autoboxes the primitive, so after this build photoIsFromCamera is never null.
    data.photoIsFromCamera = photoIsFromCamera;
    data.occupation = occupation;
    data.description = description;
    data.highSchool = highSchool;
    data.university = university;
    data.workExperience = workExperience;
    data.allowedLocationAccess = allowedLocationAccess;
    data.allowedEmail = allowedEmail;
    data.email = email;
    data.allowedPhoneAccess = allowedPhoneAccess;

    return data;
  }
}
