/*
 * Binds container and tv_no_results from the source view into EmptyCommonFragmentViewHolder;
 * unbind sets both fields to null.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class EmptyCommonFragmentViewHolder_ViewBinding implements Unbinder {
  private EmptyCommonFragmentViewHolder target;

  public EmptyCommonFragmentViewHolder_ViewBinding(EmptyCommonFragmentViewHolder target,
      View source) {
    this.target = target;

    // container is taken as a plain View, so any view type may carry that id, while tv_no_results
    // must be a TextView.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.tvNoResults = Utils.findRequiredViewAsType(source, R.id.tv_no_results, "field 'tvNoResults'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyCommonFragmentViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvNoResults = null;
  }
}
