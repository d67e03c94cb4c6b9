/*
 * Holds typed references to the views of the inbox invitation row so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each required child by ID in a fixed order and constructs the instance only when
 * all of them are found. A missing child aborts binding with a NullPointerException that names its
 * ID. Every reference is final, so an instance stays tied to one inflated view tree for its whole
 * life.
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

public final class ViewholderInboxInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageViewChannelPicture;

  @NonNull
  public final CircleImageView imgInviter;

  /**
   * Declared as Button, so the layout element with this ID must be a Button or a subclass; the
   * field name does not change that.
   */
  @NonNull
  public final Button textViewCancel;

  @NonNull
  public final TextView textViewChannelMembersCount;

  @NonNull
  public final TextView textViewChannelName;

  @NonNull
  public final TextView textViewIconPrivate;

  @NonNull
  public final TextView textViewIconSecret;

  @NonNull
  public final ConstraintLayout threadItemButtons;

  @NonNull
  public final TextView tvInviteLabel;

  @NonNull
  public final View view10;

  /**
   * Private, so instances come only from bind, which passes it non-null views only.
   */
  private ViewholderInboxInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAccept, @NonNull ConstraintLayout container,
      @NonNull CircleImageView imageViewChannelPicture, @NonNull CircleImageView imgInviter,
      @NonNull Button textViewCancel, @NonNull TextView textViewChannelMembersCount,
      @NonNull TextView textViewChannelName, @NonNull TextView textViewIconPrivate,
      @NonNull TextView textViewIconSecret, @NonNull ConstraintLayout threadItemButtons,
      @NonNull TextView tvInviteLabel, @NonNull View view10) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.container = container;
    this.imageViewChannelPicture = imageViewChannelPicture;
    this.imgInviter = imgInviter;
    this.textViewCancel = textViewCancel;
    this.textViewChannelMembersCount = textViewChannelMembersCount;
    this.textViewChannelName = textViewChannelName;
    this.textViewIconPrivate = textViewIconPrivate;
    this.textViewIconSecret = textViewIconSecret;
    this.threadItemButtons = threadItemButtons;
    this.tvInviteLabel = tvInviteLabel;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderInboxInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderInboxInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from the parent
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.viewholder_inbox_invitation, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderInboxInvitationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, skipping construction
    // entirely.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed;
      // checks run top to bottom and only the first missing view is reported.
      id = R.id.buttonAccept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      // The root doubles as the container field; this cast throws if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageViewChannelPicture;
      CircleImageView imageViewChannelPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChannelPicture == null) {
        break missingId;
      }

      id = R.id.img_inviter;
      CircleImageView imgInviter = ViewBindings.findChildViewById(rootView, id);
      if (imgInviter == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      Button textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewChannelMembersCount;
      TextView textViewChannelMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewChannelMembersCount == null) {
        break missingId;
      }

      id = R.id.textViewChannelName;
      TextView textViewChannelName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChannelName == null) {
        break missingId;
      }

      id = R.id.textViewIconPrivate;
      TextView textViewIconPrivate = ViewBindings.findChildViewById(rootView, id);
      if (textViewIconPrivate == null) {
        break missingId;
      }

      id = R.id.textViewIconSecret;
      TextView textViewIconSecret = ViewBindings.findChildViewById(rootView, id);
      if (textViewIconSecret == null) {
        break missingId;
      }

      id = R.id.thread_item_buttons;
      ConstraintLayout threadItemButtons = ViewBindings.findChildViewById(rootView, id);
      if (threadItemButtons == null) {
        break missingId;
      }

      id = R.id.tv_invite_label;
      TextView tvInviteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLabel == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      return new ViewholderInboxInvitationBinding((ConstraintLayout) rootView, buttonAccept,
          container, imageViewChannelPicture, imgInviter, textViewCancel,
          textViewChannelMembersCount, textViewChannelName, textViewIconPrivate,
          textViewIconSecret, threadItemButtons, tvInviteLabel, view10);
    }
    // Example: if img_inviter is absent, id still holds R.id.img_inviter and the message ends with
    // a name of the form package:id/img_inviter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
