/*
 * Inflates a notification list screen whose root is a CoordinatorLayout. It binds nine widgets: an
 * app bar with a toolbar, a back action, a title and a settings text; a SpinKitView loader; a
 * SwipeRefreshLayout; and a RecyclerView. The container field is the root itself rather than a
 * looked-up child. inflate builds the tree and hands it to bind, which checks each remaining
 * widget in a fixed order. bind stops at the first missing one with a NullPointerException that
 * names its id.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;
import org.solvoto.app.R;

/**
 * Every public field is non-null once an instance exists, because construction happens only after
 * bind has checked each reference.
 */
public final class FragmentNotificationCenterBinding implements ViewBinding {
  /**
   * Holds the same object as container; getRoot() returns this reference.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView btnNotifSettings;

  /**
   * Refers to the root view itself, so it is the same object as rootView and as getRoot().
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final SpinKitView notifLoader;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  /**
   * Private; bind supplies arguments that have already passed the null checks.
   */
  private FragmentNotificationCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarTitle,
      @NonNull TextView btnNotifSettings, @NonNull CoordinatorLayout container,
      @NonNull SpinKitView notifLoader, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout topbar) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarTitle = actionBarTitle;
    this.btnNotifSettings = btnNotifSettings;
    this.container = container;
    this.notifLoader = notifLoader;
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
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root; the inflater is told not to
    // attach.
    View root = inflater.inflate(R.layout.fragment_notification_center, parent, false);
    // Callers must pass a non-null parent when requesting attachment, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, carrying its id to the error path
    // below.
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

      id = R.id.btn_notif_settings;
      TextView btnNotifSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifSettings == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches only descendants, so it is
      // cast directly. This step leaves id unchanged, but it cannot fail that way: only a failed
      // lookup reaches the error path, and a wrong root type throws ClassCastException here
      // instead.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.notif_loader;
      SpinKitView notifLoader = ViewBindings.findChildViewById(rootView, id);
      if (notifLoader == null) {
        break missingId;
      }

      id = R.id.recyclerview;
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

      // The root cast is repeated here for the rootView argument, so it refers to the same object
      // as container.
      return new FragmentNotificationCenterBinding((CoordinatorLayout) rootView,
          actionBarBackAction, actionBarTitle, btnNotifSettings, container, notifLoader, recyclerview,
          swipeRefresh, toolbar, topbar);
    }
    // For example, if the loader is absent, the first three lookups and the container cast pass,
    // id is set to R.id.notif_loader and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
