/*
 * Plain view binding for the second single-image chat item layout, built without the data-binding
 * runtime. inflate inflates R.layout.viewholder_chat_item_with_single_image_v2 and hands the root
 * to bind. bind looks up each required child by id and either builds an instance holding all of
 * them or throws, naming the first id it could not find. The layout's root must be a FrameLayout,
 * which getRoot exposes. Instances hold no state beyond these final view references.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public final class ViewholderChatItemWithSingleImageV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clChatItemAttachmentContainer;

  @NonNull
  public final CardView cvChatItemAttachmentContainer;

  /**
   * Typed as CardView here, whereas the data-binding single-image holder declares a FlexboxLayout
   * under the same field name, so code handling both must not assume one type.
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
  public final ImageView ivChatItemImage;

  @NonNull
  public final LinearLayout llChatItemErrorContainer;

  @NonNull
  public final LinearLayout llChatItemTextContainer;

  @NonNull
  public final ProgressBar pbChatItemUploadProgress;

  @NonNull
  public final TextView tvChatItemAttachmentError;

  @NonNull
  public final TextView tvChatItemAttachmentErrorIcon;

  @NonNull
  public final TextView tvChatItemGifWatermark;

  @NonNull
  public final SocialTextView tvChatItemMessage;

  @NonNull
  public final TextView tvChatItemMessageAttachmentDate;

  @NonNull
  public final TextView tvChatItemMessageDate;

  @NonNull
  public final TextView tvChatItemRetryIcon;

  @NonNull
  public final TextView tvChatItemUsername;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup returned a view; every field is therefore non-null.
   */
  private ViewholderChatItemWithSingleImageV2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clChatItemAttachmentContainer,
      @NonNull CardView cvChatItemAttachmentContainer, @NonNull CardView flChatItemContainer,
      @NonNull FrameLayout flChatItemDateContainer, @NonNull FrameLayout flReply,
      @NonNull ImageView imgBadge, @NonNull ImageView imgFollowingIcon,
      @NonNull CircleImageView ivChatItemAvatar, @NonNull ImageView ivChatItemImage,
      @NonNull LinearLayout llChatItemErrorContainer, @NonNull LinearLayout llChatItemTextContainer,
      @NonNull ProgressBar pbChatItemUploadProgress, @NonNull TextView tvChatItemAttachmentError,
      @NonNull TextView tvChatItemAttachmentErrorIcon, @NonNull TextView tvChatItemGifWatermark,
      @NonNull SocialTextView tvChatItemMessage,
      @NonNull TextView tvChatItemMessageAttachmentDate, @NonNull TextView tvChatItemMessageDate,
      @NonNull TextView tvChatItemRetryIcon, @NonNull TextView tvChatItemUsername) {
    this.rootView = rootView;
    this.clChatItemAttachmentContainer = clChatItemAttachmentContainer;
    this.cvChatItemAttachmentContainer = cvChatItemAttachmentContainer;
    this.flChatItemContainer = flChatItemContainer;
    this.flChatItemDateContainer = flChatItemDateContainer;
    this.flReply = flReply;
    this.imgBadge = imgBadge;
    this.imgFollowingIcon = imgFollowingIcon;
    this.ivChatItemAvatar = ivChatItemAvatar;
    this.ivChatItemImage = ivChatItemImage;
    this.llChatItemErrorContainer = llChatItemErrorContainer;
    this.llChatItemTextContainer = llChatItemTextContainer;
    this.pbChatItemUploadProgress = pbChatItemUploadProgress;
    this.tvChatItemAttachmentError = tvChatItemAttachmentError;
    this.tvChatItemAttachmentErrorIcon = tvChatItemAttachmentErrorIcon;
    this.tvChatItemGifWatermark = tvChatItemGifWatermark;
    this.tvChatItemMessage = tvChatItemMessage;
    this.tvChatItemMessageAttachmentDate = tvChatItemMessageAttachmentDate;
    this.tvChatItemMessageDate = tvChatItemMessageDate;
    this.tvChatItemRetryIcon = tvChatItemRetryIcon;
    this.tvChatItemUsername = tvChatItemUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChatItemWithSingleImageV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChatItemWithSingleImageV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters are applied, and attaching is done by
    // hand below. This means attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.viewholder_chat_item_with_single_image_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root after any attach and throws if the layout lacks a required
    // id.
    return bind(root);
  }

  /**
   * Looks up every view the class exposes, in field order, under rootView. A view of the wrong
   * class fails the inferred cast with ClassCastException, and a missing one leads to the
   * NullPointerException at the end.
   */
  @NonNull
  public static ViewholderChatItemWithSingleImageV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the search.
    int id;
    // In this labelled block each break skips the final return and lands on the throw, with id
    // still holding the id that failed. For example, if fl_reply is absent, the four lookups
    // before it succeed and id becomes R.id.fl_reply. The message then reads "Missing required
    // view with ID: " followed by that resource's full name in package:id/fl_reply form.
    missingId: {
      id = R.id.cl_chat_item_attachment_container;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when none carries the id.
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
      // The result is assigned to a CardView, so this id must name a CardView in this layout or
      // the cast fails.
      CardView flChatItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChatItemContainer == null) {
        break missingId;
      }

      id = R.id.fl_chat_item_date_container;
      FrameLayout flChatItemDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChatItemDateContainer == null) {
        break missingId;
      }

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

      id = R.id.iv_chat_item_image;
      ImageView ivChatItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage == null) {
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

      id = R.id.pb_chat_item_upload_progress;
      ProgressBar pbChatItemUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbChatItemUploadProgress == null) {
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

      id = R.id.tv_chat_item_message;
      // Typed as the app's SocialTextView, so a plain TextView under this id would fail the cast.
      SocialTextView tvChatItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemMessage == null) {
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

      id = R.id.tv_chat_item_retry_icon;
      TextView tvChatItemRetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemRetryIcon == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_username;
      TextView tvChatItemUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemUsername == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all lookups succeed, so a root of another class
      // surfaces here as ClassCastException, not as a missing-id error. Arguments follow the
      // constructor's parameter order.
      return new ViewholderChatItemWithSingleImageV2Binding((FrameLayout) rootView,
          clChatItemAttachmentContainer, cvChatItemAttachmentContainer, flChatItemContainer,
          flChatItemDateContainer, flReply, imgBadge, imgFollowingIcon, ivChatItemAvatar,
          ivChatItemImage, llChatItemErrorContainer, llChatItemTextContainer, pbChatItemUploadProgress,
          tvChatItemAttachmentError, tvChatItemAttachmentErrorIcon, tvChatItemGifWatermark,
          tvChatItemMessage, tvChatItemMessageAttachmentDate, tvChatItemMessageDate,
          tvChatItemRetryIcon, tvChatItemUsername);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
