package org.solvoto.app.rx.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Whether a user is an influencer (a change maker), one entry per asked user of GET
 * experience_influencers. The status may be missing.
 */
public class GwInfluencerStatus implements Serializable {

  @SerializedName("user_id")
  private Long userId;
  @SerializedName("status")
  private Boolean status;

  public Long getUserId() {
    return userId;
  }

  public Boolean getStatus() {
    return status;
  }
}
