/*
 * Binds the notification list item layout: a ConstraintLayout root with two TextViews named as
 * buttons, a LinearLayout, a CircleImageView and title and detail TextViews. inflate loads the
 * layout, attaches it only when asked, and hands it to bind. bind looks up six children by id and
 * reuses the root as notifMainContainer. A missing child stops bind with a NullPointerException
 * naming its resource id, so a returned binding has every field set.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderNotificationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNotifLeft;

  @NonNull
  public final TextView btnNotifRight;

  @NonNull
  public final CircleImageView ivNotifPic;

  @NonNull
  public final LinearLayout notifButtonContainer;

  /**
   * Points at the same object getRoot returns, not at a separate child.
   */
  @NonNull
  public final ConstraintLayout notifMainContainer;

  @NonNull
  public final TextView tvNotifDetail;

  @NonNull
  public final TextView tvNotifTitle;

  private ViewholderNotificationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNotifLeft, @NonNull TextView btnNotifRight,
      @NonNull CircleImageView ivNotifPic, @NonNull LinearLayout notifButtonContainer,
      @NonNull ConstraintLayout notifMainContainer, @NonNull TextView tvNotifDetail,
      @NonNull TextView tvNotifTitle) {
    this.rootView = rootView;
    this.btnNotifLeft = btnNotifLeft;
    this.btnNotifRight = btnNotifRight;
    this.ivNotifPic = ivNotifPic;
    this.notifButtonContainer = notifButtonContainer;
    this.notifMainContainer = notifMainContainer;
    this.tvNotifDetail = tvNotifDetail;
    this.tvNotifTitle = tvNotifTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so the parent only supplies layout params; the branch below
    // attaches by hand.
    View root = inflater.inflate(R.layout.viewholder_notification_list_item, parent, false);
    // With the flag true a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNotificationListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups follow field order; if both btn_notif_right and tv_notif_title are missing,
    // btn_notif_right is the one reported.
    missingId: {
      id = R.id.btn_notif_left;
      TextView btnNotifLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifLeft == null) {
        break missingId;
      }

      id = R.id.btn_notif_right;
      TextView btnNotifRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifRight == null) {
        break missingId;
      }

      id = R.id.iv_notif_pic;
      CircleImageView ivNotifPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifPic == null) {
        break missingId;
      }

      id = R.id.notif_button_container;
      LinearLayout notifButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifButtonContainer == null) {
        break missingId;
      }

      // Taken from the root, not found by id, so it leaves id alone; each later lookup sets id
      // again, keeping the error accurate. A root that is not a ConstraintLayout throws
      // ClassCastException here, before tv_notif_detail is looked up.
      ConstraintLayout notifMainContainer = (ConstraintLayout) rootView;

      id = R.id.tv_notif_detail;
      TextView tvNotifDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifDetail == null) {
        break missingId;
      }

      id = R.id.tv_notif_title;
      TextView tvNotifTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifTitle == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as notifMainContainer.
      return new ViewholderNotificationListItemBinding((ConstraintLayout) rootView, btnNotifLeft,
          btnNotifRight, ivNotifPic, notifButtonContainer, notifMainContainer, tvNotifDetail,
          tvNotifTitle);
    }
    // Only a break reaches here, so id is the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
