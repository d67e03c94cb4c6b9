/*
 * Static tutorial card for the iotd section: it only supplies its layout id, and bindData ignores
 * whatever data it receives.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class IOTDCardTutorialViewHolder extends GWViewHolder {

  public IOTDCardTutorialViewHolder(View view) {
    super(view);
  }

  public static int getLayoutResourceId() {
    return R.layout.viewholder_iotd_tutorial;
  }

  @Override public void bindData(Object data) throws Exception {

  }
}
