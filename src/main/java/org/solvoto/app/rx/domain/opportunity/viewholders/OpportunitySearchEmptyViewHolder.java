/*
 * Stands for an empty search result as a list row; the holder binds no data, so its layout alone
 * decides what shows.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;

import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class OpportunitySearchEmptyViewHolder extends GWViewHolder {
  public OpportunitySearchEmptyViewHolder(final View view) {
    super(view);
  }

  @Override
  public void bindData(Object data) throws Exception {

  }
}
