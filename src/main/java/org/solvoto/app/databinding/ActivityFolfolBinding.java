/*
 * Gives typed access to the views of the activity_folfol layout so callers need not look them up
 * by ID again. Both inflate overloads build the view tree and pass it to bind, which finds each
 * required child and hands them to the private constructor. getRoot returns the CoordinatorLayout
 * that must be set as the screen's content. bind stops at the first required view it cannot find
 * and throws, so a layout edit that drops an ID fails at bind time instead of leaving a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityFolfolBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarSubTitle;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFolfolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarSubTitle,
      @NonNull TextView actionBarTitle, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarSubTitle = actionBarSubTitle;
    this.actionBarTitle = actionBarTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolfolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false keeps it
    // detached; the addView below attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_folfol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolfolBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A miss breaks out of this block with id still set to that lookup's ID, skipping the return
    // and reaching the throw; later IDs are never checked.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.actionBarSubTitle;
      TextView actionBarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSubTitle == null) {
        break missingId;
      }

      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFolfolBinding((CoordinatorLayout) rootView, actionBarBackAction,
          actionBarSubTitle, actionBarTitle, recyclerView, toolbar);
    }
    // getResourceName yields package:type/entry, so a missing actionBarTitle reads as Missing
    // required view with ID: org.solvoto.app:id/actionBarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
