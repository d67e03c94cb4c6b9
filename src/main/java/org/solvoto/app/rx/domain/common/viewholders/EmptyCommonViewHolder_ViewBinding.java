/*
 * Fills EmptyCommonViewHolder's container and tv_no_results fields from the source view, throwing
 * if either id is missing. unbind sets both fields to null.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class EmptyCommonViewHolder_ViewBinding implements Unbinder {
  private EmptyCommonViewHolder target;

  public EmptyCommonViewHolder_ViewBinding(EmptyCommonViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.tvNoResults = Utils.findRequiredViewAsType(source, R.id.tv_no_results, "field 'tvNoResults'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyCommonViewHolder target = this.target;
    // Guards against a second unbind: the first call sets target to null, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvNoResults = null;
  }
}
