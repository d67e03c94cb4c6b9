/*
 * Wraps viewholder_follow_request: a ConstraintLayout root with a deny TextView, a follow Button,
 * a circular avatar image, a separator view and a name TextView. The inflate overloads funnel into
 * bind, which fetches the five children in a fixed order and fails on the first one absent. As a
 * result, a binding never exists with a null field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderFollowRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDeny;

  @NonNull
  public final Button btnFollowAction;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvName;

  private ViewholderFollowRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDeny, @NonNull Button btnFollowAction,
      @NonNull CircleImageView ivAvatar, @NonNull View separator, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDeny = btnDeny;
    this.btnFollowAction = btnFollowAction;
    this.ivAvatar = ivAvatar;
    this.separator = separator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFollowRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFollowRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps one path into bind, which receives
    // the layout root rather than parent. parent's layout params still apply to the root, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_follow_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFollowRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // findChildViewById is generic, so the cast to each field type happens at the assignment. A
      // view with the right id but an incompatible class throws ClassCastException instead of
      // taking the missing-id path.
      id = R.id.btn_deny;
      TextView btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.btn_follow_action;
      Button btnFollowAction = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowAction == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewholderFollowRequestBinding((ConstraintLayout) rootView, btnDeny,
          btnFollowAction, ivAvatar, separator, tvName);
    }
    // For example, if iv_avatar is absent, id still holds R.id.iv_avatar after the break.
    // getResourceName then yields its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
