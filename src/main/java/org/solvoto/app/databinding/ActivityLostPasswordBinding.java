/*
 * Holds typed references to the views of the activity_lost_password layout, whose root is a
 * CoordinatorLayout: an AppBarLayout, a SpinKitView loader with a plain overlay View, a
 * FrameLayout with id resetpassword_main, and a LinearLayout toolbar. inflate builds the tree and
 * hands its root to bind. bind finds all five views by id and builds the binding, or throws naming
 * the first id not found.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public final class ActivityLostPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarCommunity;

  /**
   * Typed as the SpinKit library's SpinKitView, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final SpinKitView lostPasswordLoader;

  /**
   * Held as a plain View, so a view of any class with this id passes bind.
   */
  @NonNull
  public final View lostPasswordLoadingOverlay;

  @NonNull
  public final FrameLayout resetpasswordMain;

  /**
   * The id name toolbar also appears in other layouts, but in this one it must be a LinearLayout
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout toolbar;

  private ActivityLostPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarCommunity, @NonNull SpinKitView lostPasswordLoader,
      @NonNull View lostPasswordLoadingOverlay, @NonNull FrameLayout resetpasswordMain,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.appbarCommunity = appbarCommunity;
    this.lostPasswordLoader = lostPasswordLoader;
    this.lostPasswordLoadingOverlay = lostPasswordLoadingOverlay;
    this.resetpasswordMain = resetpasswordMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLostPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLostPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the CoordinatorLayout root; parent, when given,
    // only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lost_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLostPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Five lookups run in field order; a layout missing both lost_password_loader and toolbar
    // reports only lost_password_loader.
    missingId: {
      id = R.id.appbarCommunity;
      AppBarLayout appbarCommunity = ViewBindings.findChildViewById(rootView, id);
      if (appbarCommunity == null) {
        break missingId;
      }

      id = R.id.lost_password_loader;
      SpinKitView lostPasswordLoader = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordLoader == null) {
        break missingId;
      }

      id = R.id.lost_password_loading_overlay;
      View lostPasswordLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.resetpassword_main;
      FrameLayout resetpasswordMain = ViewBindings.findChildViewById(rootView, id);
      if (resetpasswordMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityLostPasswordBinding((CoordinatorLayout) rootView, appbarCommunity,
          lostPasswordLoader, lostPasswordLoadingOverlay, resetpasswordMain, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
