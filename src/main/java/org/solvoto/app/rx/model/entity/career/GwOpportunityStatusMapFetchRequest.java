/*
 * Request body naming one user and the opportunity ids whose status is wanted. Gson names sit on
 * the fields and the same Jackson names on the getters, so either library writes user_id and
 * opportunity_ids. The id list is created on first use and addOpportunityId skips ids already
 * present.
 */
package org.solvoto.app.rx.model.entity.career;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ANY field visibility lets Jackson see the private fields as well as the annotated getters.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwOpportunityStatusMapFetchRequest implements Serializable {

  @SerializedName("user_id")
  private Long userId;
  @SerializedName("opportunity_ids")
  private List<Long> opportunityIds;

  @JsonProperty("user_id")
  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  @JsonProperty("opportunity_ids")
  public List<Long> getOpportunityIds() {
    // Creating the list here means this getter never returns null, and both add and remove below
    // go through it rather than the field.
    if (opportunityIds == null) {
      opportunityIds = new ArrayList<>();
    }
    return opportunityIds;
  }

  public void setOpportunityIds(
      List<Long> opportunityIds) {
    this.opportunityIds = opportunityIds;
  }

  public void addOpportunityId(long id) {
    // The long is boxed to Long, so contains and add compare by value against the stored Long ids.
    if (!getOpportunityIds().contains(id)) {
      getOpportunityIds().add(id);
    }
  }

  public void removeOpportunityId(long id) {
    // A long cannot widen to int, so this resolves to remove(Object) after boxing and removes the
    // first equal id rather than an index; an absent id leaves the list unchanged.
    getOpportunityIds().remove(id);
  }
}
