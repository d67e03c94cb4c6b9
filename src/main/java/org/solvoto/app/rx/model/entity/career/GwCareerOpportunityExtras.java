package org.solvoto.app.rx.model.entity.career;

import java.io.Serializable;
import java.util.Date;

/**
 * Type-specific part of a {@link GwCareerOpportunity} ("extras" in the JSON): a job, a
 * scholarship, an event or article, or a high-school opportunity. The start date is read by the
 * job, event/article and high-school deserializers; a scholarship has none.
 */
public abstract class GwCareerOpportunityExtras implements Serializable {

  private Date startDate;

  public Date getStartDate() {
    return startDate;
  }

  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }
}
