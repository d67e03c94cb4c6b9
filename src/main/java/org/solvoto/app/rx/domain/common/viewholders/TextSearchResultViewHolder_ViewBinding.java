/*
 * Connects the two TextViews of TextSearchResultViewHolder to the views in the given layout and
 * clears them again in unbind. Each lookup is required, so a layout lacking either id fails at
 * construction with the field name in the error message.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class TextSearchResultViewHolder_ViewBinding implements Unbinder {
  private TextSearchResultViewHolder target;

  public TextSearchResultViewHolder_ViewBinding(TextSearchResultViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.stringText, "field 'tvText'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
  }

  @Override
  public void unbind() {
    TextSearchResultViewHolder target = this.target;
    // A second unbind call is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvSelected = null;
  }
}
