/*
 * Binds the skill list "view more" holder to its layout. The constructor looks up the container
 * and the button, stores the container on the holder, and sends clicks on both views to the same
 * onViewMoreButtonClicked handler. unbind reverses this by clearing the holder field and both
 * listeners, and it can run only once per binding.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class SkillListViewMoreViewHolder_ViewBinding implements Unbinder {
  private SkillListViewMoreViewHolder target;

  private View viewMoreContainer;

  private View viewMoreButton;

  public SkillListViewMoreViewHolder_ViewBinding(final SkillListViewMoreViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the message names the field and
    // method from this description, so a missing view shows up at bind time rather than on first
    // click.
    view = Utils.findRequiredView(source, R.id.skill_list_view_more_container, "field 'container' and method 'onViewMoreButtonClicked'");
    target.container = view;
    viewMoreContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewMoreButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.skill_list_view_more_button, "method 'onViewMoreButtonClicked'");
    viewMoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewMoreButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SkillListViewMoreViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;

    viewMoreContainer.setOnClickListener(null);
    viewMoreContainer = null;
    viewMoreButton.setOnClickListener(null);
    viewMoreButton = null;
  }
}
