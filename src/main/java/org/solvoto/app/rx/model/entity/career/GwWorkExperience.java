/*
 * Work-experience resume entry that adds job title, job field and industry to the dates,
 * description, skills and organisation fields inherited from GwResumeItem, plus a like count, a
 * liked flag and a person that Jackson ignores. Gson reads the @SerializedName names and Jackson
 * the @JsonProperty ones. transformForBeRequest builds the slimmer copy sent to the backend, the
 * two display getters pass the stored values to AssetsHelper, and compareTo orders entries by
 * start date alone.
 */
package org.solvoto.app.rx.model.entity.career;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.libs.helpers.AssetsHelper;
import org.solvoto.app.rx.model.entity.GwResumeItem;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.model.entity.partner.Partner;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude
public class GwWorkExperience extends GwResumeItem implements Comparable<GwWorkExperience> {

  /**
   * Built by the no-arg constructor, so every field in this class is null; the instance is shared
   * by everyone who uses it.
   */
  public static final GwWorkExperience EMPTY = new GwWorkExperience();
  @SerializedName("job_title")
  private String jobTitle;
  @SerializedName("job_field")
  private String jobField;
  /**
   * Has no name annotation, so Gson and Jackson both use the name "industry".
   */
  private String industry;
  @JsonIgnore
  private Integer likeCount;
  @JsonIgnore
  private Boolean hasLiked;
  @JsonIgnore
  private UserAbstract person;

  public GwWorkExperience() {
  }

  public GwWorkExperience(Long id, Date startDate, Date endDate,
      String description, List<String> skills, Long organizationId,
      Partner organization, RequestedPartner requestedOrganization,
      String jobTitle, String jobField, String industry) {
    super(id, startDate, endDate, description, skills, organizationId,
        organization, requestedOrganization);
    this.jobTitle = jobTitle;
    this.jobField = jobField;
    this.industry = industry;
  }

  /**
   * Same as the constructor above plus likeCount; hasLiked and person are left null.
   */
  public GwWorkExperience(Long id, Date startDate, Date endDate,
      String description, List<String> skills, Long organizationId,
      Partner organization, RequestedPartner requestedOrganization,
      String jobTitle, String jobField, String industry, Integer likeCount) {
    super(id, startDate, endDate, description, skills, organizationId,
        organization, requestedOrganization);
    this.jobTitle = jobTitle;
    this.jobField = jobField;
    this.industry = industry;
    this.likeCount = likeCount;
  }

  @JsonProperty("job_title")
  public String getJobTitle() {
    return jobTitle;
  }

  public void setJobTitle(String jobTitle) {
    this.jobTitle = jobTitle;
  }

  @JsonProperty("job_field")
  public String getJobField() {
    return jobField;
  }

  public void setJobField(String jobField) {
    this.jobField = jobField;
  }

  public String getIndustry() {
    return industry;
  }

  public void setIndustry(String industry) {
    this.industry = industry;
  }

  public Integer getLikeCount() {
    return likeCount;
  }

  public void setLikeCount(Integer likeCount) {
    this.likeCount = likeCount;
  }

  public Boolean getHasLiked() {
    return hasLiked;
  }

  public void setHasLiked(Boolean hasLiked) {
    this.hasLiked = hasLiked;
  }

  @JsonIgnore
  public String getDisplayJobField() {
    return AssetsHelper.INSTANCE.getI8ValueFromStoreSingle(jobField, "field");
  }

  @JsonIgnore
  public String getDisplayIndustry() {
    return AssetsHelper.INSTANCE.getI8ValueFromStoreSingle(industry, "industry");
  }

  /**
   * Builds a copy of this work experience without the organization object and the person,
   * for sending to the backend.
   *
   * @return A simpler Work Experience object to send to the backend.
   */
  public GwWorkExperience transformForBeRequest() {
    // Starting from the no-arg constructor leaves person and the organization object null; only
    // the values set below carry over.
    GwWorkExperience experience = new GwWorkExperience();
    experience.setOrganizationId(getOrganizationId());
    experience.setRequestedOrganization(getRequestedOrganization());
    experience.setId(this.id != null? getId(): null);
    experience.setDescription(getDescription());
    experience.setStartDate(getStartDate());
    experience.setEndDate(getEndDate());
    experience.setSkills(getSkills());
    experience.setJobTitle(this.jobTitle);
    experience.setJobField(this.jobField);
    experience.setIndustry(this.industry);
    experience.setLikeCount(this.likeCount);
    experience.setHasLiked(this.hasLiked);
    return experience;
  }

  /**
   * Sorts ascending by startDate only, with endDate ignored. Entries with a null start date
   * sort before those with one, and two null start dates compare as equal.
   */
  @Override public int compareTo(GwWorkExperience o) {
    // Handles every case where at least one start date is missing, before Date.compareTo, which
    // would throw on a null argument.
    if (startDate == null || o.startDate == null) {
      return startDate == null ? (o.startDate == null ? 0 : -1) : 1;
    }
    // Date.compareTo compares millisecond instants, so two entries with the same start instant
    // give 0 whatever their end dates or titles.
    return startDate.compareTo(o.startDate);
  }
}
