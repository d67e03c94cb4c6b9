/*
 * Binds the views of the viewholder_channel_setting_invitation_sent layout: a user picture, a
 * cancel label, an invite time, a user name and a view named view10. The container is the root
 * layout itself, not a child, so it is cast from the root instead of being looked up. inflate
 * inflates detached, adds the view to the parent if asked, then binds. bind checks the remaining
 * five ids in order and throws a NullPointerException naming the first one missing.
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

public final class ViewholderChannelSettingInvitationSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageViewUserPicture;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewUserInviteTime;

  @NonNull
  public final TextView textViewUserName;

  /**
   * A plain View found by id; no narrower type is required.
   */
  @NonNull
  public final View view10;

  private ViewholderChannelSettingInvitationSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView imageViewUserPicture,
      @NonNull TextView textViewCancel, @NonNull TextView textViewUserInviteTime,
      @NonNull TextView textViewUserName, @NonNull View view10) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewUserPicture = imageViewUserPicture;
    this.textViewCancel = textViewCancel;
    this.textViewUserInviteTime = textViewUserInviteTime;
    this.textViewUserName = textViewUserName;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelSettingInvitationSentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelSettingInvitationSentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the branch below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_channel_setting_invitation_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelSettingInvitationSentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // the root layout doubles as the container view
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageViewUserPicture;
      CircleImageView imageViewUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserPicture == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewUserInviteTime;
      TextView textViewUserInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserInviteTime == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView and container are passed as the same
      // instance.
      return new ViewholderChannelSettingInvitationSentBinding((ConstraintLayout) rootView,
          container, imageViewUserPicture, textViewCancel, textViewUserInviteTime, textViewUserName,
          view10);
    }
    // id is always assigned before the first break, so the message names the first missing view.
    // Example: "Missing required view with ID: org.solvoto.app:id/view10".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
