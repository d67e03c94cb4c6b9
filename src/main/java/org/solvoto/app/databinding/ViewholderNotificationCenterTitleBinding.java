/*
 * Binds the notification center title layout: a ConstraintLayout root with two TextViews, one
 * named as a settings button and one as the title. inflate loads the layout, attaches it only when
 * asked, and passes it to bind. bind looks up both children by id in order and either builds the
 * binding or throws with the missing id's resource name.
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

public final class ViewholderNotificationCenterTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNotifSettings;

  @NonNull
  public final TextView textviewTitle;

  private ViewholderNotificationCenterTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNotifSettings, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.btnNotifSettings = btnNotifSettings;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNotificationCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNotificationCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout params, and the addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.viewholder_notification_center_title, parent, false);
    // A true flag with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNotificationCenterTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // btn_notif_settings is looked up before textview_title, so it is the one named when both are
    // absent.
    missingId: {
      id = R.id.btn_notif_settings;
      TextView btnNotifSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifSettings == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ViewholderNotificationCenterTitleBinding((ConstraintLayout) rootView,
          btnNotifSettings, textviewTitle);
    }
    // Reached only through a break, so id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
