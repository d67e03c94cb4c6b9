/*
 * A spacer row: bindData ignores every item, so the row shows only its layout.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;

import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class SpacerCommonViewHolder extends GWViewHolder {
  public SpacerCommonViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindData(Object data) throws Exception {

  }
}
