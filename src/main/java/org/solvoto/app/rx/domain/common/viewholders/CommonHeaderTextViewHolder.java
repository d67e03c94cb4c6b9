/*
 * Shows a single String in one header TextView. The three static getters name interchangeable
 * layouts that differ in padding, and each must contain a stringText TextView.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class CommonHeaderTextViewHolder extends GWViewHolder {
  @BindView(R.id.stringText) TextView textView;

  public CommonHeaderTextViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindData(Object data) throws Exception {
    // Non-String data is ignored and the previous text stays.
    if (data instanceof String) {
      textView.setText((String) data);
    }
  }

  public static int getLayoutResourceId() {
    return R.layout.viewholder_single_textline_header3;
  }

  public static int getLayoutResourceIdWithoutPadding() {
    return R.layout.viewholder_single_textline_header3_no_padding;
  }

  public static int getLayoutResourceIdWithPadding() {
    return R.layout.viewholder_single_textline_header3_padding;
  }
}
