/*
 * Shows a String row item in a single text view for fragment lists. An item of any other type
 * leaves the previous text, which stays visible when the holder is recycled.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class SingleTextFragmentViewHolder extends GWFragmentViewHolder {

  @BindView(R.id.stringText)
  TextView tvLabel;

  public SingleTextFragmentViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof String) {
      tvLabel.setText((String) data);
    }
  }
}
