/*
 * Attaches the tv_label TextView to a CommonBoldBodyTextFragmentViewHolder, failing when the id is
 * missing or is not a TextView. unbind clears it and throws if called again once the bindings are
 * cleared.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class CommonBoldBodyTextFragmentViewHolder_ViewBinding implements Unbinder {
  private CommonBoldBodyTextFragmentViewHolder target;

  public CommonBoldBodyTextFragmentViewHolder_ViewBinding(
      CommonBoldBodyTextFragmentViewHolder target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonBoldBodyTextFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
