/*
 * Adds ReelTextViewHolder's link preview to the base reel binding, so taps on it reach
 * onLinkClicked.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public final class ReelTextViewHolder_ViewBinding extends ReelBaseMediaViewHolder_ViewBinding {
  private ReelTextViewHolder target;

  private View linkPreviewView;

  public ReelTextViewHolder_ViewBinding(final ReelTextViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if source has no link_preview view, after the shared views have already been bound by
    // super.
    view = Utils.findRequiredView(source, R.id.link_preview, "method 'onLinkClicked'");
    linkPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Only this class's target is checked here. The base class guards its own target when
    // super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    linkPreviewView.setOnClickListener(null);
    linkPreviewView = null;

    super.unbind();
  }
}
