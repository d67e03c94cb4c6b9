/*
 * Binds the notification center footer layout: a ConstraintLayout root with a CircleImageView and
 * a TextView. inflate loads the layout, attaches it only when asked, and passes it to bind. bind
 * fetches the two children by id in a fixed order and builds the binding; if either is missing it
 * throws with that id's resource name instead.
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

public final class ViewholderNotificationCenterFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView notifFooterImage;

  @NonNull
  public final TextView notifFooterText;

  private ViewholderNotificationCenterFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView notifFooterImage, @NonNull TextView notifFooterText) {
    this.rootView = rootView;
    this.notifFooterImage = notifFooterImage;
    this.notifFooterText = notifFooterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNotificationCenterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNotificationCenterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so the parent only supplies layout params; the branch below
    // attaches by hand.
    View root = inflater.inflate(R.layout.viewholder_notification_center_footer, parent, false);
    // With the flag true a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNotificationCenterFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // notif_footer_image is checked first, so it is the id reported when both children are
    // missing.
    missingId: {
      id = R.id.notif_footer_image;
      CircleImageView notifFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (notifFooterImage == null) {
        break missingId;
      }

      id = R.id.notif_footer_text;
      TextView notifFooterText = ViewBindings.findChildViewById(rootView, id);
      if (notifFooterText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after both
      // lookups succeed.
      return new ViewholderNotificationCenterFooterBinding((ConstraintLayout) rootView,
          notifFooterImage, notifFooterText);
    }
    // Only a break reaches this line, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
