/*
 * A view holder that binds nothing: bindData ignores its argument, so the item view stays as it
 * was inflated.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.view.View;

import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class GrowGroupViewHolder extends GWViewHolder {

  public GrowGroupViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindData(Object data) throws Exception {

  }
}
