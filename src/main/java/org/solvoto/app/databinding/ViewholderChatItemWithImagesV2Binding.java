/*
 * Binds the second chat-item-with-images layout, whose root is a FrameLayout, and exposes 25
 * required children as typed final fields. Both inflate overloads create the tree and pass it to
 * bind. bind looks up each child by id in a fixed order and breaks to a single throw at the first
 * one absent; otherwise it hands them all to the private constructor. Unlike the other image-item
 * binding, flChatItemContainer here is a CardView found by id below the root, not the root itself.
 * Besides five image slots and a more-images label, the layout carries reply, badge, following,
 * upload progress, error, retry, GIF watermark and message views, and all of them must exist for
 * binding to succeed.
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

public final class ViewholderChatItemWithImagesV2Binding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to FrameLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clChatItemAttachmentContainer;

  @NonNull
  public final CardView cvChatItemAttachmentContainer;

  /**
   * A CardView located by id among the root's descendants, so unlike getRoot() it is a separate
   * view.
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
  public final ImageView ivChatItemImage1;

  @NonNull
  public final ImageView ivChatItemImage2;

  @NonNull
  public final ImageView ivChatItemImage3;

  @NonNull
  public final ImageView ivChatItemImage4;

  @NonNull
  public final ImageView ivChatItemImage5;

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

  @NonNull
  public final TextView tvMoreImages;

  /**
   * Private and called only from bind after all 25 lookups returned non-null, so every field is
   * non-null for the life of the binding.
   */
  private ViewholderChatItemWithImagesV2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clChatItemAttachmentContainer,
      @NonNull CardView cvChatItemAttachmentContainer, @NonNull CardView flChatItemContainer,
      @NonNull FrameLayout flChatItemDateContainer, @NonNull FrameLayout flReply,
      @NonNull ImageView imgBadge, @NonNull ImageView imgFollowingIcon,
      @NonNull CircleImageView ivChatItemAvatar, @NonNull ImageView ivChatItemImage1,
      @NonNull ImageView ivChatItemImage2, @NonNull ImageView ivChatItemImage3,
      @NonNull ImageView ivChatItemImage4, @NonNull ImageView ivChatItemImage5,
      @NonNull LinearLayout llChatItemErrorContainer, @NonNull LinearLayout llChatItemTextContainer,
      @NonNull ProgressBar pbChatItemUploadProgress, @NonNull TextView tvChatItemAttachmentError,
      @NonNull TextView tvChatItemAttachmentErrorIcon, @NonNull TextView tvChatItemGifWatermark,
      @NonNull SocialTextView tvChatItemMessage, @NonNull TextView tvChatItemMessageAttachmentDate,
      @NonNull TextView tvChatItemMessageDate, @NonNull TextView tvChatItemRetryIcon,
      @NonNull TextView tvChatItemUsername, @NonNull TextView tvMoreImages) {
    this.rootView = rootView;
    this.clChatItemAttachmentContainer = clChatItemAttachmentContainer;
    this.cvChatItemAttachmentContainer = cvChatItemAttachmentContainer;
    this.flChatItemContainer = flChatItemContainer;
    this.flChatItemDateContainer = flChatItemDateContainer;
    this.flReply = flReply;
    this.imgBadge = imgBadge;
    this.imgFollowingIcon = imgFollowingIcon;
    this.ivChatItemAvatar = ivChatItemAvatar;
    this.ivChatItemImage1 = ivChatItemImage1;
    this.ivChatItemImage2 = ivChatItemImage2;
    this.ivChatItemImage3 = ivChatItemImage3;
    this.ivChatItemImage4 = ivChatItemImage4;
    this.ivChatItemImage5 = ivChatItemImage5;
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
    this.tvMoreImages = tvMoreImages;
  }

  /**
   * Returns the FrameLayout passed to bind, which is the outermost view of the item, not
   * flChatItemContainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes get no LayoutParams
   * until it is added to a parent.
   */
  @NonNull
  public static ViewholderChatItemWithImagesV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChatItemWithImagesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. When a parent is given, it still shapes the root's
    // LayoutParams, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.viewholder_chat_item_with_images_v2, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before bind checks its children, so a missing view leaves the root
    // already inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree, but the root must be a FrameLayout and all 25 ids must be present below
   * it with matching view types, or binding fails.
   */
  @NonNull
  public static ViewholderChatItemWithImagesV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup that returns null breaks here with id naming the missing view. The success path
    // returns from inside the block, so the throw after it runs only on a break.
    missingId: {
      id = R.id.cl_chat_item_attachment_container;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // none matches. A match of another class fails in the generic cast with ClassCastException,
      // which escapes without the named-id message.
      ConstraintLayout clChatItemAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clChatItemAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.cv_chat_item_attachment_container;
      CardView cvChatItemAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvChatItemAttachmentContainer == null) {
        break missingId;
      }

      // Found by id below the root, so the id must sit on a descendant; an id carried only by the
      // root gives null here, and binding fails.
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

      // Images 1 to 5 are checked in numeric order. If several are absent but all earlier views
      // are present, the error names the lowest-numbered missing image.
      id = R.id.iv_chat_item_image_1;
      ImageView ivChatItemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage1 == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_image_2;
      ImageView ivChatItemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage2 == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_image_3;
      ImageView ivChatItemImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage3 == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_image_4;
      ImageView ivChatItemImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage4 == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_image_5;
      ImageView ivChatItemImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage5 == null) {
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

      // SocialTextView is a project class. The view with this id must be that class or a subclass,
      // otherwise the assignment's cast throws ClassCastException.
      id = R.id.tv_chat_item_message;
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

      // tvMoreImages is checked last, so it is reported missing only when every other view is
      // present.
      id = R.id.tv_more_images;
      TextView tvMoreImages = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreImages == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The root is cast to FrameLayout here, so a root
      // of another type fails with ClassCastException even though every child was found.
      return new ViewholderChatItemWithImagesV2Binding((FrameLayout) rootView,
          clChatItemAttachmentContainer, cvChatItemAttachmentContainer, flChatItemContainer,
          flChatItemDateContainer, flReply, imgBadge, imgFollowingIcon, ivChatItemAvatar,
          ivChatItemImage1, ivChatItemImage2, ivChatItemImage3, ivChatItemImage4, ivChatItemImage5,
          llChatItemErrorContainer, llChatItemTextContainer, pbChatItemUploadProgress,
          tvChatItemAttachmentError, tvChatItemAttachmentErrorIcon, tvChatItemGifWatermark,
          tvChatItemMessage, tvChatItemMessageAttachmentDate, tvChatItemMessageDate,
          tvChatItemRetryIcon, tvChatItemUsername, tvMoreImages);
    }
    // getResourceName gives the full resource name, which becomes the end of the message. For
    // example, "org.solvoto.app:id/fl_reply" when the reply container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller must catch that type to handle a layout
    // lacking a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
