/*
 * Wraps viewholder_follower: a ConstraintLayout root holding a follow-action ImageView, a circular
 * avatar, a separator and a name TextView. Either inflate overload ends in bind, which fetches the
 * four children in field order and stops at the first one missing.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderFollowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView followerBtnFollowAction;

  @NonNull
  public final CircleImageView followerIvAvatar;

  @NonNull
  public final View followerSeparator;

  @NonNull
  public final TextView followerTvName;

  /**
   * This constructor is private, so bind is the only path that produces a binding, and bind calls
   * it only after every lookup has succeeded.
   */
  private ViewholderFollowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView followerBtnFollowAction, @NonNull CircleImageView followerIvAvatar,
      @NonNull View followerSeparator, @NonNull TextView followerTvName) {
    this.rootView = rootView;
    this.followerBtnFollowAction = followerBtnFollowAction;
    this.followerIvAvatar = followerIvAvatar;
    this.followerSeparator = followerSeparator;
    this.followerTvName = followerTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the argument, so that inflate returns the layout's
    // own root rather than parent; bind needs that root. parent still supplies layout params.
    View root = inflater.inflate(R.layout.viewholder_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFollowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, after a break, id names the view that was not
      // found rather than an earlier one.
      id = R.id.follower_btn_follow_action;
      ImageView followerBtnFollowAction = ViewBindings.findChildViewById(rootView, id);
      if (followerBtnFollowAction == null) {
        break missingId;
      }

      id = R.id.follower_iv_avatar;
      CircleImageView followerIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (followerIvAvatar == null) {
        break missingId;
      }

      id = R.id.follower_separator;
      View followerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (followerSeparator == null) {
        break missingId;
      }

      id = R.id.follower_tv_name;
      TextView followerTvName = ViewBindings.findChildViewById(rootView, id);
      if (followerTvName == null) {
        break missingId;
      }

      return new ViewholderFollowerBinding((ConstraintLayout) rootView, followerBtnFollowAction,
          followerIvAvatar, followerSeparator, followerTvName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
