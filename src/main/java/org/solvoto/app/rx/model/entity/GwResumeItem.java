/*
 * Abstract base for resume entries tied to an organization, carrying dates, description, skills
 * and owner ids for Gson and Jackson mapping. The organization may be a known Partner or a
 * RequestedPartner; the constructors copy the type from whichever is present, and
 * getAvailableOrganization returns the Partner first. The id is kept as a String field but exposed
 * as a Long through getId and setId.
 */
package org.solvoto.app.rx.model.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.solvoto.app.rx.libs.helpers.AssetsHelper;
import org.solvoto.app.rx.libs.utils.CalendarUtils;
import org.solvoto.app.rx.model.entity.partner.Partner;

@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY)
public abstract class GwResumeItem implements Serializable {

  /**
   * Both dates are computed once through CalendarUtils from the clock at class load, so they stay
   * fixed for the life of the process rather than tracking the current time.
   */
  public static final Date EMPTY_DATE = CalendarUtils.getStartOfTheMonth(new Date());
  public static final Date PRESENT = CalendarUtils.roundDownTime(new Date());

  /**
   * A public String field, while the accessors convert to and from Long.
   */
  public String id;

  protected String description;

  @SerializedName("start_date")
  protected Date startDate;

  @SerializedName("end_date")
  protected Date endDate;

  protected List<String> skills;

  @SerializedName("organization_id")
  protected Long organizationId;

  protected Partner organization;

  @SerializedName("requested_organization")
  protected RequestedPartner requestedOrganization;

  /**
   * Hidden from Jackson only; Gson does not read Jackson annotations and still maps this field.
   */
  @JsonIgnore
  protected String type;

  @SerializedName("person_id")
  protected Long personId;

  public GwResumeItem() {
  }

  public GwResumeItem(Partner organization, RequestedPartner requestedOrganization) {
    this.organization = organization;
    this.requestedOrganization = requestedOrganization;
    // When both organizations are given, the requested one is checked second, so its type wins.
    if (organization != null) {
      this.type = organization.type;
    }
    if (requestedOrganization != null) {
      this.type = requestedOrganization.type;
    }
  }

  public GwResumeItem(Long id, Date startDate, Date endDate,
                      String description, List<String> skills,
                      Long organizationId, Partner organization,
                      RequestedPartner requestedOrganization) {
    this.id = String.valueOf(id);
    this.description = description;
    this.startDate = startDate;
    this.endDate = endDate;
    this.skills = skills;
    this.organizationId = organizationId;
    this.organization = organization;
    this.requestedOrganization = requestedOrganization;
    if (organization != null) {
      this.type = organization.type;
    }
    if (requestedOrganization != null) {
      this.type = requestedOrganization.type;
    }
  }

  public Long getId() {
    // Parses the stored string back into a number, so "42" gives 42L and a null field gives null.
    return id != null ? Long.valueOf(id) : null;
  }

  public void setId(Long id) {
    this.id = id != null ? String.valueOf(id) : null;
  }

  @JsonProperty("start_date")
  public Date getStartDate() {
    return startDate;
  }

  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

  @JsonProperty("end_date")
  public Date getEndDate() {
    return endDate;
  }

  /**
   * Returns a non-null date usable for sorting.
   *
   * @return endDate or the current date if endDate is null
   */
  public Date getSortingDate() {
    if (endDate == null) {
      return new Date();
    }
    return endDate;
  }

  public void setEndDate(Date endDate) {
    this.endDate = endDate;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public List<String> getSkills() {
    return skills;
  }

  public void setSkills(List<String> skills) {
    this.skills = skills;
  }

  @JsonProperty("organization_id")
  public Long getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(Long organizationId) {
    this.organizationId = organizationId;
  }

  @JsonIgnore
  public Partner getOrganization() {
    return organization;
  }

  @JsonIgnore
  public Organization getAvailableOrganization() {
    return organization == null ? requestedOrganization : organization;
  }

  public void setOrganization(Partner organization) {
    this.organization = organization;
  }

  @JsonProperty("requested_organization")
  public RequestedPartner getRequestedOrganization() {
    return requestedOrganization;
  }

  public void setRequestedOrganization(RequestedPartner requestedOrganization) {
    this.requestedOrganization = requestedOrganization;
  }

  @JsonIgnore
  public List<String> getDisplaySkills() {
    return AssetsHelper.INSTANCE.getI8ValueFromStore(skills, "skill");
  }

  @JsonProperty("person_id")
  public Long getPersonId() {
    return personId;
  }

  public void setPersonId(Long personId) {
    this.personId = personId;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }
}
