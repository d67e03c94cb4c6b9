/*
 * Binds the views of the viewholder_chat_item_with_audio_v2 layout to typed fields, so callers can
 * reach them without repeated lookups. Both inflate overloads create the view tree and pass it to
 * bind. bind resolves 17 child IDs in a fixed order and either builds an instance or throws,
 * naming the first ID it could not find. Every field is final and set once by the private
 * constructor, so an instance can only come from bind and its references never change afterwards.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.R;

public final class ViewholderChatItemWithAudioV2Binding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to FrameLayout, so the layout's top
   * element must be a FrameLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clChatItemAttachmentContainer;

  @NonNull
  public final CardView cvChatItemAttachmentContainer;

  /**
   * Declared as CardView despite its fl prefix, so code using it gets CardView methods, and the
   * layout element with this ID must be a CardView.
   */
  @NonNull
  public final CardView flChatItemContainer;

  @NonNull
  public final FrameLayout flChatItemDateContainer;

  @NonNull
  public final FrameLayout flReply;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgFollowingIcon;

  @NonNull
  public final CircleImageView ivChatItemAvatar;

  @NonNull
  public final LinearLayout llChatItemErrorContainer;

  @NonNull
  public final LinearLayout llChatItemTextContainer;

  /**
   * ExoPlayer UI control view; this class only stores the reference and does not connect any
   * player to it.
   */
  @NonNull
  public final PlayerControlView pcvVfvPlayerControl;

  @NonNull
  public final TextView tvChatItemAttachmentError;

  @NonNull
  public final TextView tvChatItemAttachmentErrorIcon;

  @NonNull
  public final TextView tvChatItemGifWatermark;

  @NonNull
  public final TextView tvChatItemMessageAttachmentDate;

  @NonNull
  public final TextView tvChatItemMessageDate;

  @NonNull
  public final TextView tvChatItemUsername;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling this.
   */
  private ViewholderChatItemWithAudioV2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clChatItemAttachmentContainer,
      @NonNull CardView cvChatItemAttachmentContainer, @NonNull CardView flChatItemContainer,
      @NonNull FrameLayout flChatItemDateContainer, @NonNull FrameLayout flReply,
      @NonNull ImageView imgBadge, @NonNull ImageView imgFollowingIcon,
      @NonNull CircleImageView ivChatItemAvatar, @NonNull LinearLayout llChatItemErrorContainer,
      @NonNull LinearLayout llChatItemTextContainer, @NonNull PlayerControlView pcvVfvPlayerControl,
      @NonNull TextView tvChatItemAttachmentError,
      @NonNull TextView tvChatItemAttachmentErrorIcon, @NonNull TextView tvChatItemGifWatermark,
      @NonNull TextView tvChatItemMessageAttachmentDate, @NonNull TextView tvChatItemMessageDate,
      @NonNull TextView tvChatItemUsername) {
    this.rootView = rootView;
    this.clChatItemAttachmentContainer = clChatItemAttachmentContainer;
    this.cvChatItemAttachmentContainer = cvChatItemAttachmentContainer;
    this.flChatItemContainer = flChatItemContainer;
    this.flChatItemDateContainer = flChatItemDateContainer;
    this.flReply = flReply;
    this.imgBadge = imgBadge;
    this.imgFollowingIcon = imgFollowingIcon;
    this.ivChatItemAvatar = ivChatItemAvatar;
    this.llChatItemErrorContainer = llChatItemErrorContainer;
    this.llChatItemTextContainer = llChatItemTextContainer;
    this.pcvVfvPlayerControl = pcvVfvPlayerControl;
    this.tvChatItemAttachmentError = tvChatItemAttachmentError;
    this.tvChatItemAttachmentErrorIcon = tvChatItemAttachmentErrorIcon;
    this.tvChatItemGifWatermark = tvChatItemGifWatermark;
    this.tvChatItemMessageAttachmentDate = tvChatItemMessageAttachmentDate;
    this.tvChatItemMessageDate = tvChatItemMessageDate;
    this.tvChatItemUsername = tvChatItemUsername;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, which lets the whole item be added to a
   * container through the ViewBinding interface.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container, and
   * the caller must add the returned root itself.
   */
  @NonNull
  public static ViewholderChatItemWithAudioV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChatItemWithAudioV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false lets the root pick up layout params
    // from parent without being added yet. Adding happens below only on request, so the view is
    // not added twice.
    View root = inflater.inflate(R.layout.viewholder_chat_item_with_audio_v2, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout whose subtree contains every required ID with the
   * declared view type.
   */
  @NonNull
  public static ViewholderChatItemWithAudioV2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that failed.
    // Reaching the return inside means all 17 views were found.
    missingId: {
      id = R.id.cl_chat_item_attachment_container;
      // findChildViewById searches below rootView. Its generic return is cast to the declared
      // type, so a view with this ID but a different class throws ClassCastException here instead
      // of returning null.
      ConstraintLayout clChatItemAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clChatItemAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.cv_chat_item_attachment_container;
      CardView cvChatItemAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvChatItemAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.fl_chat_item_container;
      CardView flChatItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChatItemContainer == null) {
        break missingId;
      }

      id = R.id.fl_chat_item_date_container;
      FrameLayout flChatItemDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChatItemDateContainer == null) {
        break missingId;
      }

      // Order matters for the error message: if both fl_reply and img_badge were absent, this
      // check runs first, so the exception names fl_reply and img_badge is never looked up.
      id = R.id.fl_reply;
      FrameLayout flReply = ViewBindings.findChildViewById(rootView, id);
      if (flReply == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_following_icon;
      ImageView imgFollowingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowingIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_avatar;
      CircleImageView ivChatItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemAvatar == null) {
        break missingId;
      }

      id = R.id.ll_chat_item_error_container;
      LinearLayout llChatItemErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChatItemErrorContainer == null) {
        break missingId;
      }

      id = R.id.ll_chat_item_text_container;
      LinearLayout llChatItemTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChatItemTextContainer == null) {
        break missingId;
      }

      id = R.id.pcv_vfv_player_control;
      PlayerControlView pcvVfvPlayerControl = ViewBindings.findChildViewById(rootView, id);
      if (pcvVfvPlayerControl == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_attachment_error;
      TextView tvChatItemAttachmentError = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemAttachmentError == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_attachment_error_icon;
      TextView tvChatItemAttachmentErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemAttachmentErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_gif_watermark;
      TextView tvChatItemGifWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemGifWatermark == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_message_attachment_date;
      TextView tvChatItemMessageAttachmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemMessageAttachmentDate == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_message_date;
      TextView tvChatItemMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_username;
      TextView tvChatItemUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemUsername == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all 17 child lookups succeed, so a wrong root type
      // is reported by ClassCastException, not by the missing-ID message.
      return new ViewholderChatItemWithAudioV2Binding((FrameLayout) rootView,
          clChatItemAttachmentContainer, cvChatItemAttachmentContainer, flChatItemContainer,
          flChatItemDateContainer, flReply, imgBadge, imgFollowingIcon, ivChatItemAvatar,
          llChatItemErrorContainer, llChatItemTextContainer, pcvVfvPlayerControl,
          tvChatItemAttachmentError, tvChatItemAttachmentErrorIcon, tvChatItemGifWatermark,
          tvChatItemMessageAttachmentDate, tvChatItemMessageDate, tvChatItemUsername);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:type/entry name, for example one ending in id/fl_reply, so the message points at the
    // layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers are not forced to catch it. A layout lacking
    // any required view fails here at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
