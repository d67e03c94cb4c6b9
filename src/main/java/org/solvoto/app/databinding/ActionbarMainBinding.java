/*
 * Binds the actionbar_main layout to an object whose fields point at its notification icon and
 * count, opportunity and people labels, people badge, search text and containers. Both inflate
 * overloads build the tree and pass it to bind, which also accepts a tree inflated elsewhere. bind
 * checks each required ID in a fixed order and either returns a fully filled instance or throws.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActionbarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarNotifs;

  @NonNull
  public final TextView actionBarNotifsCount;

  @NonNull
  public final TextView actionBarOpportunity;

  @NonNull
  public final TextView actionBarPeople;

  @NonNull
  public final View actionBarPeopleBadge;

  @NonNull
  public final TextView actionBarSearchText;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerNotifs;

  @NonNull
  public final ConstraintLayout containerSearch;

  private ActionbarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarNotifs, @NonNull TextView actionBarNotifsCount,
      @NonNull TextView actionBarOpportunity, @NonNull TextView actionBarPeople,
      @NonNull View actionBarPeopleBadge, @NonNull TextView actionBarSearchText,
      @NonNull ConstraintLayout container, @NonNull FrameLayout containerNotifs,
      @NonNull ConstraintLayout containerSearch) {
    this.rootView = rootView;
    this.actionBarNotifs = actionBarNotifs;
    this.actionBarNotifsCount = actionBarNotifsCount;
    this.actionBarOpportunity = actionBarOpportunity;
    this.actionBarPeople = actionBarPeople;
    this.actionBarPeopleBadge = actionBarPeopleBadge;
    this.actionBarSearchText = actionBarSearchText;
    this.container = container;
    this.containerNotifs = containerNotifs;
    this.containerSearch = containerSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no parent-specific layout params; the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching; the attach is done by addView, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.actionbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error path below with id still naming that view, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.actionBarNotifs;
      ImageView actionBarNotifs = ViewBindings.findChildViewById(rootView, id);
      if (actionBarNotifs == null) {
        break missingId;
      }

      id = R.id.actionBarNotifsCount;
      TextView actionBarNotifsCount = ViewBindings.findChildViewById(rootView, id);
      if (actionBarNotifsCount == null) {
        break missingId;
      }

      id = R.id.actionBarOpportunity;
      TextView actionBarOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (actionBarOpportunity == null) {
        break missingId;
      }

      id = R.id.actionBarPeople;
      TextView actionBarPeople = ViewBindings.findChildViewById(rootView, id);
      if (actionBarPeople == null) {
        break missingId;
      }

      id = R.id.actionBarPeopleBadge;
      View actionBarPeopleBadge = ViewBindings.findChildViewById(rootView, id);
      if (actionBarPeopleBadge == null) {
        break missingId;
      }

      id = R.id.actionBarSearchText;
      TextView actionBarSearchText = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSearchText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before
      // containerNotifs and containerSearch are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_notifs;
      FrameLayout containerNotifs = ViewBindings.findChildViewById(rootView, id);
      if (containerNotifs == null) {
        break missingId;
      }

      id = R.id.container_search;
      ConstraintLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      return new ActionbarMainBinding((ConstraintLayout) rootView, actionBarNotifs,
          actionBarNotifsCount, actionBarOpportunity, actionBarPeople, actionBarPeopleBadge,
          actionBarSearchText, container, containerNotifs, containerSearch);
    }
    // Example: if actionBarSearchText is absent, id stays R.id.actionBarSearchText,
    // getResourceName gives its package:type/entry name ending in id/actionBarSearchText, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
