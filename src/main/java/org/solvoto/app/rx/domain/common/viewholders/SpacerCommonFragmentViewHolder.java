/*
 * A spacer row for fragment lists: bindData ignores its item, so the row shows only what its
 * layout provides.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;

import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class SpacerCommonFragmentViewHolder extends GWFragmentViewHolder {
  public SpacerCommonFragmentViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindData(Object data) throws Exception {

  }
}
