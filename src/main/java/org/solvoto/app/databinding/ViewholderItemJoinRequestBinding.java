/*
 * Binds the viewholder_item_join_request layout: a ConstraintLayout root holding a
 * CircleImageView, four TextViews and a plain View with id view10. inflate inflates without
 * attaching, optionally adds the root to the parent, and hands it to bind. bind checks the six
 * children in order and builds the binding only when all are found. The root is reported through
 * both getRoot and the container field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderItemJoinRequestBinding implements ViewBinding {
  /**
   * Same object as container; bind passes the root once for each.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView joinRequestIvPicture;

  @NonNull
  public final TextView joinRequestTvChannelName;

  @NonNull
  public final TextView joinRequestTvPending;

  @NonNull
  public final TextView joinRequestTvPrivate;

  @NonNull
  public final TextView joinRequestTvSecret;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind's lookup.
   */
  @NonNull
  public final View view10;

  private ViewholderItemJoinRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView joinRequestIvPicture,
      @NonNull TextView joinRequestTvChannelName, @NonNull TextView joinRequestTvPending,
      @NonNull TextView joinRequestTvPrivate, @NonNull TextView joinRequestTvSecret,
      @NonNull View view10) {
    this.rootView = rootView;
    this.container = container;
    this.joinRequestIvPicture = joinRequestIvPicture;
    this.joinRequestTvChannelName = joinRequestTvChannelName;
    this.joinRequestTvPending = joinRequestTvPending;
    this.joinRequestTvPrivate = joinRequestTvPrivate;
    this.joinRequestTvSecret = joinRequestTvSecret;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderItemJoinRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderItemJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating rather than passed through, so the result is
    // always the new root and never the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_item_join_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderItemJoinRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    missingId: {
      // This cast runs before any id is set. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked and without reaching the missing-id
      // message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.join_request_iv_picture;
      CircleImageView joinRequestIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (joinRequestIvPicture == null) {
        break missingId;
      }

      id = R.id.join_request_tv_channel_name;
      TextView joinRequestTvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (joinRequestTvChannelName == null) {
        break missingId;
      }

      id = R.id.join_request_tv_pending;
      TextView joinRequestTvPending = ViewBindings.findChildViewById(rootView, id);
      if (joinRequestTvPending == null) {
        break missingId;
      }

      id = R.id.join_request_tv_private;
      TextView joinRequestTvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (joinRequestTvPrivate == null) {
        break missingId;
      }

      id = R.id.join_request_tv_secret;
      TextView joinRequestTvSecret = ViewBindings.findChildViewById(rootView, id);
      if (joinRequestTvSecret == null) {
        break missingId;
      }

      id = R.id.view10;
      // This is the last lookup, so it is checked only after the five before it are found.
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      return new ViewholderItemJoinRequestBinding((ConstraintLayout) rootView, container,
          joinRequestIvPicture, joinRequestTvChannelName, joinRequestTvPending,
          joinRequestTvPrivate, joinRequestTvSecret, view10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
