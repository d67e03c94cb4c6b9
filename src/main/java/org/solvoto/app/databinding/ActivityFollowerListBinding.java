/*
 * Gives typed access to the views of the activity_follower_list layout: a back icon, a header card
 * with its text, and a RecyclerView inside a SwipeRefreshLayout. The inflate overloads create the
 * tree and delegate to bind, which looks up the five required children in a fixed order and stores
 * them through the private constructor. The first missing child ends the lookups with a
 * NullPointerException that names it. getRoot hands back the CoordinatorLayout that the caller
 * installs as content.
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

public final class ActivityFollowerListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView followerListRv;

  @NonNull
  public final SwipeRefreshLayout followerListSrl;

  @NonNull
  public final CardView headerContainer;

  @NonNull
  public final TextView headerText;

  private ActivityFollowerListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView followerListRv,
      @NonNull SwipeRefreshLayout followerListSrl, @NonNull CardView headerContainer,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.followerListRv = followerListRv;
    this.followerListSrl = followerListSrl;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result either way;
    // a true attachToParent with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.activity_follower_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowerListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Lookups run back_icon, follower_list_rv, follower_list_srl, header_container, header_text;
    // if follower_list_srl is absent, the break leaves id at R.id.follower_list_srl and
    // header_container is never searched.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.follower_list_rv;
      RecyclerView followerListRv = ViewBindings.findChildViewById(rootView, id);
      if (followerListRv == null) {
        break missingId;
      }

      id = R.id.follower_list_srl;
      SwipeRefreshLayout followerListSrl = ViewBindings.findChildViewById(rootView, id);
      if (followerListSrl == null) {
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

      return new ActivityFollowerListBinding((CoordinatorLayout) rootView, backIcon,
          followerListRv, followerListSrl, headerContainer, headerText);
    }
    // Turns the integer ID into a readable package:type/entry name, such as
    // org.solvoto.app:id/follower_list_srl, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
