/*
 * Displays a separator label: bindData copies a String argument into the bound TextView and
 * ignores any other value, including null.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class MessageCellSeparatorViewHolder extends GWViewHolder {

  @BindView(R.id.textViewSeparator)
  TextView tvSeparator;

  public MessageCellSeparatorViewHolder(View itemView) {
    super(itemView);
  }

  @Override public void bindData(Object data) throws Exception {
    if (data instanceof String) {
      tvSeparator.setText((String) data);
    }
  }
}
