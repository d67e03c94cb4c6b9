/*
 * Extends the shared challenge bindings with two text-post controls, the expand-collapse label and
 * the link preview container, each calling its own handler on ChallengeTextViewHolder. The base
 * class binds its controls first, so this layout must hold both sets of ids.
 */
package org.solvoto.app.rx.domain.challenge.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public final class ChallengeTextViewHolder_ViewBinding extends ChallengeBaseMediaViewHolder_ViewBinding {
  private ChallengeTextViewHolder target;

  private View viewExpandCollapse;

  private View viewLinkPreviewContainer;

  public ChallengeTextViewHolder_ViewBinding(final ChallengeTextViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_expand_collapse, "method 'onSeeMoreDescriptionClicked'");
    viewExpandCollapse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSeeMoreDescriptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.full_post_link_preview_container, "method 'onLinkClicked'");
    viewLinkPreviewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChallengeTextViewHolder target = this.target;
    // A repeated unbind throws here, before super.unbind is reached a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewExpandCollapse.setOnClickListener(null);
    viewExpandCollapse = null;
    viewLinkPreviewContainer.setOnClickListener(null);
    viewLinkPreviewContainer = null;

    // The base unbind runs last and clears the shared controls.
    super.unbind();
  }
}
