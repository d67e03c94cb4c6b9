/*
 * Wraps the activity_profile_layout layout, whose root is a CoordinatorLayout holding an app bar,
 * a collapsing toolbar, a toolbar, a toolbar container and a fragment container. inflate inflates
 * detached, optionally attaches the root to the parent, and passes it to bind. bind resolves five
 * children by id and fails on the first missing one. The root itself is exposed twice, through
 * getRoot and through the coordinatorLayout field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.solvoto.app.R;

public final class ActivityProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView: bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout profileAppBar;

  @NonNull
  public final FrameLayout profileFragmentContainer;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final FrameLayout profileToolbarContainer;

  /**
   * Private, so instances come only from bind, with all six views already found.
   */
  private ActivityProfileLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout profileAppBar,
      @NonNull FrameLayout profileFragmentContainer, @NonNull Toolbar profileToolbar,
      @NonNull FrameLayout profileToolbarContainer) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.profileAppBar = profileAppBar;
    this.profileFragmentContainer = profileFragmentContainer;
    this.profileToolbar = profileToolbar;
    this.profileToolbarContainer = profileToolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root, which bind expects to be the
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_profile_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The lookup order is collapsing_toolbar, profile_app_bar, profile_fragment_container,
    // profile_toolbar, profile_toolbar_container, and the first absent one is the id reported.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // There is no lookup here, so id is left at collapsing_toolbar. A root that is not a
      // CoordinatorLayout fails with ClassCastException at this line, after collapsing_toolbar was
      // already found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.profile_app_bar;
      AppBarLayout profileAppBar = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBar == null) {
        break missingId;
      }

      id = R.id.profile_fragment_container;
      FrameLayout profileFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileFragmentContainer == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_container;
      FrameLayout profileToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarContainer == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside coordinatorLayout, so both fields hold the
      // identical view.
      return new ActivityProfileLayoutBinding((CoordinatorLayout) rootView, collapsingToolbar,
          coordinatorLayout, profileAppBar, profileFragmentContainer, profileToolbar,
          profileToolbarContainer);
    }
    // For a layout missing profile_toolbar, this builds a message ending in the full
    // id/profile_toolbar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
