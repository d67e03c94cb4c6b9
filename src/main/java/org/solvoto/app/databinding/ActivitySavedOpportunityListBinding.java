/*
 * Binds the activity_saved_opportunity_list layout, whose root is a CoordinatorLayout, to three
 * typed references: a back TextView, a RecyclerView and a Toolbar. inflate parses the layout and
 * passes the root to bind. bind looks up each id in turn and builds the holder only when all three
 * are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivitySavedOpportunityListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView savedOptyListBtnBack;

  @NonNull
  public final RecyclerView savedOptyListRv;

  @NonNull
  public final Toolbar savedOptyListToolbar;

  private ActivitySavedOpportunityListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView savedOptyListBtnBack, @NonNull RecyclerView savedOptyListRv,
      @NonNull Toolbar savedOptyListToolbar) {
    this.rootView = rootView;
    this.savedOptyListBtnBack = savedOptyListBtnBack;
    this.savedOptyListRv = savedOptyListRv;
    this.savedOptyListToolbar = savedOptyListToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedOpportunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedOpportunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies LayoutParams, and attaching
    // is done by addView below, so the binding's root stays the CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_saved_opportunity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedOpportunityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run back button, then list, then toolbar. If both the list and toolbar ids are
    // absent, id stops at saved_opty_list_rv, and only that name appears in the exception.
    missingId: {
      id = R.id.saved_opty_list_btn_back;
      TextView savedOptyListBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (savedOptyListBtnBack == null) {
        break missingId;
      }

      id = R.id.saved_opty_list_rv;
      RecyclerView savedOptyListRv = ViewBindings.findChildViewById(rootView, id);
      if (savedOptyListRv == null) {
        break missingId;
      }

      id = R.id.saved_opty_list_toolbar;
      Toolbar savedOptyListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (savedOptyListToolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout, the type getRoot returns.
      return new ActivitySavedOpportunityListBinding((CoordinatorLayout) rootView,
          savedOptyListBtnBack, savedOptyListRv, savedOptyListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
