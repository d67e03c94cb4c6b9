/*
 * Binds the viewholder_channel_invitation layout: a ConstraintLayout root and the child views
 * registered under IDs such as buttonAccept, img_inviter, textViewChannelName and view10. inflate
 * builds the layout and hands its root to bind. bind finds each child by ID below the root, takes
 * container from the root itself, and only then calls the private constructor, so every field of
 * an instance is set. The first lookup that finds nothing ends bind with a NullPointerException
 * naming that resource.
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

public final class ViewholderChannelInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAccept;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageViewChannelPicture;

  @NonNull
  public final CircleImageView imgInviter;

  /**
   * Held as a Button, so the view under R.id.textViewCancel must be a Button or a subclass for
   * bind to succeed.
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

  /**
   * Typed as plain View, so any view type under R.id.view10 is accepted.
   */
  @NonNull
  public final View view10;

  /**
   * Private: only bind builds an instance, and it always passes the same object as rootView and
   * container.
   */
  private ViewholderChannelInvitationBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewholderChannelInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies the root's LayoutParams while
    // the return value stays the layout root that bind expects; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.viewholder_channel_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 11 child views in order of their resource names and returns only when all are found;
   * e.g. if both img_inviter and view10 are missing, the message names img_inviter.
   */
  @NonNull
  public static ViewholderChannelInvitationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.buttonAccept;
      // findChildViewById searches the children of rootView, not the root, and its generic result
      // is cast on assignment, so a view with this ID that is not a Button throws
      // ClassCastException instead of breaking out.
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      // container is the root itself; the cast does not change id, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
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
      // A nested ConstraintLayout found by ID, separate from the root container.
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

      return new ViewholderChannelInvitationBinding((ConstraintLayout) rootView, buttonAccept,
          container, imageViewChannelPicture, imgInviter, textViewCancel,
          textViewChannelMembersCount, textViewChannelName, textViewIconPrivate,
          textViewIconSecret, threadItemButtons, tvInviteLabel, view10);
    }
    // Turns the int ID left by the failed lookup into a readable name, e.g.
    // "org.solvoto.app:id/img_inviter", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
