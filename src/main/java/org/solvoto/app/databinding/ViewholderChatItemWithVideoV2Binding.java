/*
 * Binds the viewholder_chat_item_with_video_v2 layout, a FrameLayout root with twenty views below
 * it, into one object with a typed final field per view. Callers either inflate the layout through
 * one of the inflate overloads, which always end in bind, or pass an already inflated root
 * straight to bind. bind looks each id up in a fixed order and stops at the first one that is
 * missing, so a binding object only exists when every view was found. The fields are set once in
 * the private constructor, so a binding stays tied to the one view tree it was built from.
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

/**
 * The view binding for the {@code viewholder_chat_item_with_video_v2} layout.
 */
@SuppressWarnings("unused")
public final class ViewholderChatItemWithVideoV2Binding implements ViewBinding {
  /**
   * The same view that bind received; getRoot hands it back typed as FrameLayout, so the layout
   * root must be a FrameLayout or the cast in bind fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clChatItemAttachmentContainer;

  @NonNull
  public final CardView cvChatItemAttachmentContainer;

  /**
   * Held as a CardView despite its name, so the view with id fl_chat_item_container must be a
   * CardView; any other class fails with a ClassCastException when bind assigns it.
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

  /**
   * Typed as CircleImageView, so the avatar view in the layout must be of that class; a plain
   * ImageView with this id fails the cast in bind.
   */
  @NonNull
  public final CircleImageView ivChatItemAvatar;

  @NonNull
  public final ImageView ivChatItemThumbnail;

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
  public final TextView tvChatItemMessageAttachmentDate;

  @NonNull
  public final TextView tvChatItemMessageDate;

  @NonNull
  public final TextView tvChatItemPlayIcon;

  @NonNull
  public final TextView tvChatItemRetryIcon;

  @NonNull
  public final TextView tvChatItemUsername;

  /**
   * Private, so bind is the only way to build a binding, and it passes a found, non-null view for
   * every argument; that is what keeps the NonNull fields true.
   */
  private ViewholderChatItemWithVideoV2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clChatItemAttachmentContainer,
      @NonNull CardView cvChatItemAttachmentContainer, @NonNull CardView flChatItemContainer,
      @NonNull FrameLayout flChatItemDateContainer, @NonNull FrameLayout flReply,
      @NonNull ImageView imgBadge, @NonNull ImageView imgFollowingIcon,
      @NonNull CircleImageView ivChatItemAvatar, @NonNull ImageView ivChatItemThumbnail,
      @NonNull LinearLayout llChatItemErrorContainer, @NonNull LinearLayout llChatItemTextContainer,
      @NonNull ProgressBar pbChatItemUploadProgress, @NonNull TextView tvChatItemAttachmentError,
      @NonNull TextView tvChatItemAttachmentErrorIcon, @NonNull TextView tvChatItemGifWatermark,
      @NonNull TextView tvChatItemMessageAttachmentDate, @NonNull TextView tvChatItemMessageDate,
      @NonNull TextView tvChatItemPlayIcon, @NonNull TextView tvChatItemRetryIcon,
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
    this.ivChatItemThumbnail = ivChatItemThumbnail;
    this.llChatItemErrorContainer = llChatItemErrorContainer;
    this.llChatItemTextContainer = llChatItemTextContainer;
    this.pbChatItemUploadProgress = pbChatItemUploadProgress;
    this.tvChatItemAttachmentError = tvChatItemAttachmentError;
    this.tvChatItemAttachmentErrorIcon = tvChatItemAttachmentErrorIcon;
    this.tvChatItemGifWatermark = tvChatItemGifWatermark;
    this.tvChatItemMessageAttachmentDate = tvChatItemMessageAttachmentDate;
    this.tvChatItemMessageDate = tvChatItemMessageDate;
    this.tvChatItemPlayIcon = tvChatItemPlayIcon;
    this.tvChatItemRetryIcon = tvChatItemRetryIcon;
    this.tvChatItemUsername = tvChatItemUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the layout params declared on the layout root
   * and the root gets default ones when it is later added somewhere.
   */
  @NonNull
  public static ViewholderChatItemWithVideoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChatItemWithVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent rather
    // than the inflated root, and bind needs the root itself; parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.viewholder_chat_item_with_video_v2, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view below rootView in the same order as the fields are declared and either
   * returns a complete binding or throws; once one id is missing, the ones after it are not
   * checked.
   */
  @NonNull
  public static ViewholderChatItemWithVideoV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if it is missing.
    int id;
    // The labeled block lets every failed lookup jump with a single break to the shared error path
    // after it, with id still holding the failing lookup.
    missingId: {
      id = R.id.cl_chat_item_attachment_container;
      // findChildViewById searches below rootView, not rootView itself, and the match is cast to
      // the variable's type here, so a view with the right id but the wrong class throws a
      // ClassCastException rather than giving null.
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

      id = R.id.iv_chat_item_thumbnail;
      ImageView ivChatItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemThumbnail == null) {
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

      id = R.id.tv_chat_item_play_icon;
      TextView tvChatItemPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemPlayIcon == null) {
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

      // All twenty lookups succeeded by this point; the cast still requires the root to be a
      // FrameLayout, so any other root type throws even when every id is present.
      return new ViewholderChatItemWithVideoV2Binding((FrameLayout) rootView,
          clChatItemAttachmentContainer, cvChatItemAttachmentContainer, flChatItemContainer,
          flChatItemDateContainer, flReply, imgBadge, imgFollowingIcon, ivChatItemAvatar,
          ivChatItemThumbnail, llChatItemErrorContainer, llChatItemTextContainer,
          pbChatItemUploadProgress, tvChatItemAttachmentError, tvChatItemAttachmentErrorIcon,
          tvChatItemGifWatermark, tvChatItemMessageAttachmentDate, tvChatItemMessageDate,
          tvChatItemPlayIcon, tvChatItemRetryIcon, tvChatItemUsername);
    }
    // Reached only through a break; getResourceName turns the id into its full package:type/entry
    // name, so if tv_chat_item_play_icon is absent, id still holds that id and the message ends in
    // id/tv_chat_item_play_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the exception passes out through inflate to its caller without any throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
