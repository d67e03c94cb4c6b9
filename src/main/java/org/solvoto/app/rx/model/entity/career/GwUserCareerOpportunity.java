/*
 * Joins a user to an opportunity: the ids of both, the user's status, its source and reason, when
 * the link was created and updated, and the full opportunity when the reply embeds it. It is a
 * mutable bean that Gson reads by the given JSON names.
 */
package org.solvoto.app.rx.model.entity.career;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;

/**
 * An opportunity as it stands for one user (resource user_opportunity): the user's status
 * (new, opened, clicked, applied, saved, deleted...), where it came from and the opportunity itself.
 */
public class GwUserCareerOpportunity implements Serializable {

  /**
   * Stands for "no such opportunity" where a stream needs a value.
   */
  public static final GwUserCareerOpportunity EMPTY = new GwUserCareerOpportunity();

  /**
   * opportunityId is held apart from the embedded opportunity, so the id is there even when
   * opportunity is null. Both ids are primitives and read as 0 when missing.
   */
  @SerializedName("opportunity_id")
  private long opportunityId;
  @SerializedName("user_id")
  private long userId;
  @SerializedName("user_status")
  private String userStatus;
  @SerializedName("source")
  private String source;
  @SerializedName("reason")
  private String reason;
  @SerializedName("created")
  private Date created;
  @SerializedName("updated")
  private Date updated;
  /**
   * Null until set. Nothing here ties it to opportunityId, so the two can differ if they are set
   * separately.
   */
  @SerializedName("opportunity")
  private GwCareerOpportunity opportunity;

  public GwUserCareerOpportunity() {
  }

  public long getOpportunityId() {
    return opportunityId;
  }

  public void setOpportunityId(long opportunityId) {
    this.opportunityId = opportunityId;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public String getUserStatus() {
    return userStatus;
  }

  public void setUserStatus(String userStatus) {
    this.userStatus = userStatus;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public Date getCreated() {
    return created;
  }

  public void setCreated(Date created) {
    this.created = created;
  }

  public Date getUpdated() {
    return updated;
  }

  public void setUpdated(Date updated) {
    this.updated = updated;
  }

  public GwCareerOpportunity getOpportunity() {
    return opportunity;
  }

  public void setOpportunity(GwCareerOpportunity opportunity) {
    this.opportunity = opportunity;
  }
}
