/*
 * Holds one opportunity as the server describes it: common values such as id, type, title, status
 * and company sit here, and the values that depend on the type sit in an extras object. Instances
 * are mutable beans. The extras field is declared with an abstract type, so filling it needs code
 * that chooses the concrete subclass.
 */
package org.solvoto.app.rx.model.entity.career;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.partner.Partner;

/**
 * An opportunity offered to users: a job, scholarship, event, article or high-school
 * opportunity ("type"); "extras" holds the part that depends on the type. Read by
 * GwCareerOpportunityDeserializer.
 */
public class GwCareerOpportunity implements Serializable {

  /**
   * A primitive, so an opportunity read without an id has id 0.
   */
  @SerializedName("id")
  private long id;
  @SerializedName("type")
  private String type;
  @SerializedName("title")
  private String title;
  @SerializedName("status")
  private String status;
  @SerializedName("envelope_title")
  private String envelopeTitle;
  @SerializedName("location")
  private GwLocation location;
  @SerializedName("company")
  private Partner company;
  /**
   * The JSON key is_promoted maps to promoted, and a missing key reads as false. Its getter is
   * getPromoted rather than isPromoted.
   */
  @SerializedName("is_promoted")
  private boolean promoted;
  @SerializedName("slug")
  private String slug;
  /**
   * Holds one of the GwCareerOpportunityExtras subclasses. Matching the subclass to the type value
   * is left to the code that fills it, and the field stays null until set.
   */
  @SerializedName("extras")
  private GwCareerOpportunityExtras extras;

  public GwCareerOpportunity() {
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getEnvelopeTitle() {
    return envelopeTitle;
  }

  public void setEnvelopeTitle(String envelopeTitle) {
    this.envelopeTitle = envelopeTitle;
  }

  public GwLocation getLocation() {
    return location;
  }

  public void setLocation(GwLocation location) {
    this.location = location;
  }

  public Partner getCompany() {
    return company;
  }

  public void setCompany(Partner company) {
    this.company = company;
  }

  public boolean getPromoted() {
    return promoted;
  }

  public void setPromoted(boolean promoted) {
    this.promoted = promoted;
  }

  public String getSlug() {
    return slug;
  }

  public void setSlug(String slug) {
    this.slug = slug;
  }

  public GwCareerOpportunityExtras getExtras() {
    return extras;
  }

  public void setExtras(GwCareerOpportunityExtras extras) {
    this.extras = extras;
  }
}
