/*
 * Carries one opportunity's status for the current user, read by Gson from "opportunity_id" and
 * "user_status", with isSaved reducing the status string to a yes or no flag.
 */
package org.solvoto.app.rx.model.entity.career;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GwOpportunityStatusItem implements Serializable {

  private static final String SAVED = "saved";

  @SerializedName("opportunity_id")
  private Long opportunityId;

  @SerializedName("user_status")
  private String userStatus;

  public Long getOpportunityId() {
    return opportunityId;
  }

  public void setOpportunityId(Long opportunityId) {
    this.opportunityId = opportunityId;
  }

  public String getUserStatus() {
    return userStatus;
  }

  public void setUserStatus(String userStatus) {
    this.userStatus = userStatus;
  }

  /**
   * The constant is on the left, so a null userStatus gives false instead of throwing; the match
   * is exact and case-sensitive, so "Saved" counts as not saved.
   */
  public boolean isSaved() {
    return SAVED.equals(userStatus);
  }
}
