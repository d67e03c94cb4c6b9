/*
 * Gives typed access to the activity_blocked_list layout under a CoordinatorLayout root: its list,
 * refresh layout, toolbar and toolbar title. inflate builds the tree and passes its root to bind.
 * bind looks up the four ids in order and throws, naming the first missing one, or else constructs
 * the binding.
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

import org.solvoto.app.R;

public final class ActivityBlockedListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView blockedListRv;

  @NonNull
  public final SwipeRefreshLayout blockedListSrl;

  @NonNull
  public final Toolbar blockedListToolbar;

  @NonNull
  public final TextView blockedListTvToolbarTitle;

  /**
   * Private, so bind alone creates instances and all four arguments are views that were found.
   */
  private ActivityBlockedListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView blockedListRv, @NonNull SwipeRefreshLayout blockedListSrl,
      @NonNull Toolbar blockedListToolbar, @NonNull TextView blockedListTvToolbarTitle) {
    this.rootView = rootView;
    this.blockedListRv = blockedListRv;
    this.blockedListSrl = blockedListSrl;
    this.blockedListToolbar = blockedListToolbar;
    this.blockedListTvToolbarTitle = blockedListTvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; a parent only supplies
    // LayoutParams, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blocked_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as list, refresh layout, toolbar, title. For example, with both blocked_list_srl
   * and blocked_list_tv_toolbar_title absent, only blocked_list_srl is reported.
   */
  @NonNull
  public static ActivityBlockedListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.blocked_list_rv;
      RecyclerView blockedListRv = ViewBindings.findChildViewById(rootView, id);
      if (blockedListRv == null) {
        break missingId;
      }

      id = R.id.blocked_list_srl;
      SwipeRefreshLayout blockedListSrl = ViewBindings.findChildViewById(rootView, id);
      if (blockedListSrl == null) {
        break missingId;
      }

      id = R.id.blocked_list_toolbar;
      Toolbar blockedListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (blockedListToolbar == null) {
        break missingId;
      }

      id = R.id.blocked_list_tv_toolbar_title;
      TextView blockedListTvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockedListTvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, after all four lookups succeed, so a wrong
      // root type fails with ClassCastException at this point.
      return new ActivityBlockedListBinding((CoordinatorLayout) rootView, blockedListRv,
          blockedListSrl, blockedListToolbar, blockedListTvToolbarTitle);
    }
    // The message carries the package:type/entry name of the first missing id, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
