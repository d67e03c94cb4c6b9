/*
 * Extends the base reel binding with ReelEmptyViewHolder's take-part button, sending its taps to
 * onTakePartClicked.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public final class ReelEmptyViewHolder_ViewBinding extends ReelBaseMediaViewHolder_ViewBinding {
  private ReelEmptyViewHolder target;

  private View takePartView;

  public ReelEmptyViewHolder_ViewBinding(final ReelEmptyViewHolder target, View source) {
    // super runs first and binds the shared views, so a missing shared id throws before this id is
    // looked up.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.challengeCTAButtonEmpty, "method 'onTakePartClicked'");
    takePartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePartClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    takePartView.setOnClickListener(null);
    takePartView = null;

    // The base unbind runs last and checks its own target field, so the shared listeners are
    // cleared after this one.
    super.unbind();
  }
}
