/*
 * Binds the fragment_opportunities_main layout, whose root is a CoordinatorLayout, to typed fields
 * for its toolbar, app bar, swipe-refresh layout and RecyclerView. Both inflate overloads call
 * bind. bind looks up six child views and throws on the first one missing. Unlike the other
 * fields, container is the root itself rather than a looked-up child.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public final class FragmentOpportunitiesMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarTitle;

  /**
   * Always the same object as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView optyRv;

  @NonNull
  public final SwipeRefreshLayout optySwipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  private FragmentOpportunitiesMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarTitle,
      @NonNull CoordinatorLayout container, @NonNull RecyclerView optyRv,
      @NonNull SwipeRefreshLayout optySwipeRefresh, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout topbar) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarTitle = actionBarTitle;
    this.container = container;
    this.optyRv = optyRv;
    this.optySwipeRefresh = optySwipeRefresh;
    this.toolbar = toolbar;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpportunitiesMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpportunitiesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_opportunities_main, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpportunitiesMainBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be named in the error.
    int id;
    // The first failed lookup breaks out with id still holding that view's ID, which the code
    // after the block reports.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      // container is the root cast to CoordinatorLayout, not a lookup, so it can never be missing.
      // A root of another type throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.opty_rv;
      RecyclerView optyRv = ViewBindings.findChildViewById(rootView, id);
      if (optyRv == null) {
        break missingId;
      }

      id = R.id.opty_swipe_refresh;
      SwipeRefreshLayout optySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (optySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topbar;
      AppBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new FragmentOpportunitiesMainBinding((CoordinatorLayout) rootView, actionBarBackAction,
          actionBarTitle, container, optyRv, optySwipeRefresh, toolbar, topbar);
    }
    // getResourceName gives the package:type/entry name of whichever ID failed, for example one
    // ending in id/opty_rv if the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
