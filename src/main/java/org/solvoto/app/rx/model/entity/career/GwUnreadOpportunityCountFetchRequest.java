/*
 * Request body with a single flag that Gson writes as "unread_count" and that starts true on every
 * new instance.
 */
package org.solvoto.app.rx.model.entity.career;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GwUnreadOpportunityCountFetchRequest implements Serializable {

  /**
   * Set by its initialiser, so the no-arg constructor leaves it true, and a JSON body without this
   * key also leaves it true; only the setter turns it off.
   */
  @SerializedName("unread_count")
  private boolean unread_count = true;

  public GwUnreadOpportunityCountFetchRequest() {
    // no op
  }

  public boolean isUnread_count() {
    return unread_count;
  }

  public void setUnread_count(boolean unread_count) {
    this.unread_count = unread_count;
  }
}
