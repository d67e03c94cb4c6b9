/*
 * Binds the fragment_threads_tab layout: a CoordinatorLayout root and the action-bar views,
 * toolbar, AppBarLayout, SwipeRefreshLayout and RecyclerView found beneath it. inflate creates the
 * layout and passes its root to bind, which finds each child by ID before the private constructor
 * runs, so a binding exists only with every view present. A missing view ends bind with a
 * NullPointerException naming its resource.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentThreadsTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final ImageView actionBarCreateAction;

  @NonNull
  public final TextView actionBarTitle;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of searching the
   * children.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  private FragmentThreadsTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull ImageView actionBarCreateAction,
      @NonNull TextView actionBarTitle, @NonNull CoordinatorLayout container,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout topbar) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarCreateAction = actionBarCreateAction;
    this.actionBarTitle = actionBarTitle;
    this.container = container;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreadsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreadsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so it only supplies LayoutParams and inflate returns
    // the layout root; the optional attach follows as addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_threads_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreadsTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Lookups run in order of ID name, skipping container, and the first missing one is the one
    // reported.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.actionBarCreateAction;
      ImageView actionBarCreateAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarCreateAction == null) {
        break missingId;
      }

      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      // The root itself is the container, since findChildViewById only searches below rootView;
      // this cast leaves id unchanged, and a root that is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.recyclerview;
      // The typed assignment casts: a view with this ID that is not a RecyclerView throws
      // ClassCastException rather than breaking out.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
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

      // rootView is passed twice, once as the root and once as container.
      return new FragmentThreadsTabBinding((CoordinatorLayout) rootView, actionBarBackAction,
          actionBarCreateAction, actionBarTitle, container, recyclerview, swipeRefresh, toolbar,
          topbar);
    }
    // Converts the int ID from the failed lookup into its full resource name, e.g.
    // "org.solvoto.app:id/toolbar" when no toolbar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
