/*
 * Binds the heads-up notification layout. The root LinearLayout also serves as the notification
 * container, and the other children are a picture, header and title texts, two button texts and
 * two inner LinearLayout containers. The inflate overloads produce the view tree and pass its root
 * to bind. bind fills each reference by id in field order, except the container, which it takes
 * from the root itself, and raises an exception naming the first required id it cannot find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class FragmentHeadsUpNotificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnNotifLeft;

  public final TextView btnNotifRight;

  public final CircleImageView ivNotifPic;

  public final LinearLayout notifButtonContainer;

  /**
   * Points at the root view itself, not at a separate child, so it is the same object that getRoot
   * returns.
   */
  public final LinearLayout notifContainer;

  public final LinearLayout notifMainContainer;

  public final TextView tvNotifHeader;

  public final TextView tvNotifTitle;

  private FragmentHeadsUpNotificationBinding(LinearLayout rootView,
      TextView btnNotifLeft, TextView btnNotifRight,
      CircleImageView ivNotifPic, LinearLayout notifButtonContainer,
      LinearLayout notifContainer, LinearLayout notifMainContainer,
      TextView tvNotifHeader, TextView tvNotifTitle) {
    this.rootView = rootView;
    this.btnNotifLeft = btnNotifLeft;
    this.btnNotifRight = btnNotifRight;
    this.ivNotifPic = ivNotifPic;
    this.notifButtonContainer = notifButtonContainer;
    this.notifContainer = notifContainer;
    this.notifMainContainer = notifMainContainer;
    this.tvNotifHeader = tvNotifHeader;
    this.tvNotifTitle = tvNotifTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHeadsUpNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, since addView is called on
   * it directly.
   */
  public static FragmentHeadsUpNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_heads_up_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHeadsUpNotificationBinding bind(View rootView) {
    int id;
    // A break jumps to the end of this block, and the id last assigned names the missing view; for
    // example, a missing tv_notif_header leaves id at R.id.tv_notif_header after five successful
    // lookups.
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
      // Taken from the root with a cast rather than a lookup, so this step cannot break out of the
      // block; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout notifContainer = (LinearLayout) rootView;

      id = R.id.notif_main_container;
      LinearLayout notifMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifMainContainer == null) {
        break missingId;
      }
      id = R.id.tv_notif_header;
      TextView tvNotifHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifHeader == null) {
        break missingId;
      }
      id = R.id.tv_notif_title;
      TextView tvNotifTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifTitle == null) {
        break missingId;
      }
      return new FragmentHeadsUpNotificationBinding((LinearLayout) rootView, btnNotifLeft,
          btnNotifRight, ivNotifPic, notifButtonContainer, notifContainer, notifMainContainer,
          tvNotifHeader, tvNotifTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
