/*
 * Connects ExperienceActivity's annotated fields and click handlers to its views, and later
 * disconnects them. The constructor looks up each required view in the source, stores it in the
 * activity's field, and installs debouncing click listeners that forward to
 * onActionBarTitleClicked and onBackActionButtonClicked. The two clickable views are also kept
 * here so that unbind can remove their listeners.
 */
package org.solvoto.app.rx.domain.community.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.solvoto.app.R;

public class ExperienceActivity_ViewBinding implements Unbinder {
  private ExperienceActivity target;

  private View viewActionBarTitle;

  private View viewActionBarBackAction;

  public ExperienceActivity_ViewBinding(ExperienceActivity target) {
    // With no explicit source, views are searched from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ExperienceActivity_ViewBinding(final ExperienceActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing, the lookup throws, and the quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.actionBarTitle, "field 'actionBarTitle' and method 'onActionBarTitleClicked'");
    target.actionBarTitle = Utils.castView(view, R.id.actionBarTitle, "field 'actionBarTitle'", TextView.class);
    viewActionBarTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionBarTitleClicked();
      }
    });
    target.experienceView = Utils.findRequiredView(source, R.id.experience_view, "field 'experienceView'");
    target.shimmerMainContainer = Utils.findRequiredViewAsType(source, R.id.notif_shimmer_container, "field 'shimmerMainContainer'", FrameLayout.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerView'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackActionButtonClicked'");
    viewActionBarBackAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackActionButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.actionBarTitle = null;
    target.experienceView = null;
    target.shimmerMainContainer = null;
    target.shimmerView = null;

    // Listeners are removed so these views no longer hold references back to the activity.
    viewActionBarTitle.setOnClickListener(null);
    viewActionBarTitle = null;
    viewActionBarBackAction.setOnClickListener(null);
    viewActionBarBackAction = null;
  }
}
