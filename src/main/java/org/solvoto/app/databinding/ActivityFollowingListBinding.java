/*
 * Gives typed access to the views of the activity_following_list layout: a back icon, a header
 * card and text, and a RecyclerView inside a SwipeRefreshLayout. inflate creates the tree and
 * passes it to bind, which resolves each required child in turn and builds the instance through
 * the private constructor. A missing child stops binding at once with a NullPointerException
 * naming its resource. getRoot returns the CoordinatorLayout that the caller sets as content.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityFollowingListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView followingListRv;

  @NonNull
  public final SwipeRefreshLayout followingListSrl;

  @NonNull
  public final CardView headerContainer;

  @NonNull
  public final TextView headerText;

  private ActivityFollowingListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView followingListRv,
      @NonNull SwipeRefreshLayout followingListSrl, @NonNull CardView headerContainer,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.followingListRv = followingListRv;
    this.followingListSrl = followingListSrl;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_following_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowingListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Searches back_icon, following_list_rv, following_list_srl, header_container and header_text
    // in that order; the first one not found leaves its ID in id and jumps to the throw.
    missingId: {
      // back_icon, header_container and header_text are the same R.id names used by the follower
      // list binding, so each resolves to the same integer in both layouts.
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.following_list_rv;
      RecyclerView followingListRv = ViewBindings.findChildViewById(rootView, id);
      if (followingListRv == null) {
        break missingId;
      }

      id = R.id.following_list_srl;
      SwipeRefreshLayout followingListSrl = ViewBindings.findChildViewById(rootView, id);
      if (followingListSrl == null) {
        break missingId;
      }

      id = R.id.header_container;
      CardView headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ActivityFollowingListBinding((CoordinatorLayout) rootView, backIcon,
          followingListRv, followingListSrl, headerContainer, headerText);
    }
    // For a missing header_text the message ends in org.solvoto.app:id/header_text, because
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
