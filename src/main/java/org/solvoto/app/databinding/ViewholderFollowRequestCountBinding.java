/*
 * Wraps viewholder_follow_request_count, whose ConstraintLayout root also serves as
 * followRequestContainer, along with count, icon and title TextViews and a separator. bind
 * resolves the four children in order and reports the first absent id. The constructor is private,
 * so every instance comes from bind, reached directly or through either inflate.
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

import org.solvoto.app.R;

public final class ViewholderFollowRequestCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, exposed under the layout's own id name; getRoot returns it too.
   */
  @NonNull
  public final ConstraintLayout followRequestContainer;

  @NonNull
  public final TextView followRequestTvCount;

  @NonNull
  public final TextView followRequestTvIcon;

  @NonNull
  public final TextView followRequestTvTitle;

  @NonNull
  public final View separator;

  private ViewholderFollowRequestCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout followRequestContainer, @NonNull TextView followRequestTvCount,
      @NonNull TextView followRequestTvIcon, @NonNull TextView followRequestTvTitle,
      @NonNull View separator) {
    this.rootView = rootView;
    this.followRequestContainer = followRequestContainer;
    this.followRequestTvCount = followRequestTvCount;
    this.followRequestTvIcon = followRequestTvIcon;
    this.followRequestTvTitle = followRequestTvTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFollowRequestCountBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFollowRequestCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_follow_request_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFollowRequestCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The container needs no search because it is the root. The cast fails with
      // ClassCastException before any child lookup if the root is another type.
      ConstraintLayout followRequestContainer = (ConstraintLayout) rootView;

      id = R.id.follow_request_tv_count;
      TextView followRequestTvCount = ViewBindings.findChildViewById(rootView, id);
      if (followRequestTvCount == null) {
        break missingId;
      }

      id = R.id.follow_request_tv_icon;
      TextView followRequestTvIcon = ViewBindings.findChildViewById(rootView, id);
      if (followRequestTvIcon == null) {
        break missingId;
      }

      id = R.id.follow_request_tv_title;
      TextView followRequestTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (followRequestTvTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewholderFollowRequestCountBinding((ConstraintLayout) rootView,
          followRequestContainer, followRequestTvCount, followRequestTvIcon, followRequestTvTitle,
          separator);
    }
    // id still holds whichever lookup came back null. For example, when the count and icon exist
    // but the title does not, id is R.id.follow_request_tv_title, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
