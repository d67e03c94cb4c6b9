package org.solvoto.app.rx.model.entity.career;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of GET user_opportunity_status: the current user's status for each asked opportunity id,
 * as {"entries": [{"opportunity_id", "user_status"}, ...]}.
 */
public class GwOpportunityStatusMap implements Serializable {

  @SerializedName("entries")
  private List<GwOpportunityStatusItem> entries;

  /**
   * Never null: a reply without entries reads as an empty list.
   */
  public List<GwOpportunityStatusItem> getEntries() {
    if (entries == null) {
      entries = new ArrayList<>();
    }
    return entries;
  }

  public void setEntries(List<GwOpportunityStatusItem> entries) {
    this.entries = entries;
  }
}
