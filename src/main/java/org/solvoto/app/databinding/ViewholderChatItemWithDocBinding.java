/*
 * Holds typed references to the views of the viewholder_chat_item_with_doc layout. This layout has
 * a document preview, an upload progress bar, a message text view and a retry icon alongside the
 * common chat item views. Control runs from inflate to bind to the private constructor. bind
 * checks 20 IDs one after another and either returns a filled instance or throws with the name of
 * the first absent ID. Fields are public and final, so callers read them directly but cannot
 * reassign them.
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
import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.DocMessagePreview;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public final class ViewholderChatItemWithDocBinding implements ViewBinding {
  /**
   * Top-level view of the item. bind casts its argument to FrameLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clChatItemAttachmentContainer;

  @NonNull
  public final CardView cvChatItemAttachmentContainer;

  /**
   * The field type is CardView although the name starts with fl; the layout element behind
   * fl_chat_item_container has to be a CardView for bind to succeed.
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

  /**
   * App-specific document preview view; bind requires the element with ID iv_chat_item_doc to be
   * this class or a subclass.
   */
  @NonNull
  public final DocMessagePreview ivChatItemDoc;

  @NonNull
  public final LinearLayout llChatItemErrorContainer;

  @NonNull
  public final LinearLayout llChatItemTextContainer;

  /**
   * Plain ProgressBar reference; this class never sets its progress or visibility.
   */
  @NonNull
  public final ProgressBar pbChatItemUploadProgress;

  @NonNull
  public final TextView tvChatItemAttachmentError;

  @NonNull
  public final TextView tvChatItemAttachmentErrorIcon;

  @NonNull
  public final TextView tvChatItemGifWatermark;

  /**
   * Typed as SocialTextView, so the tv_chat_item_message element must be that class for the
   * lookup's cast to pass.
   */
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
   * Private, so instances are made only by bind after each of the 20 lookups has returned a view.
   */
  private ViewholderChatItemWithDocBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clChatItemAttachmentContainer,
      @NonNull CardView cvChatItemAttachmentContainer, @NonNull CardView flChatItemContainer,
      @NonNull FrameLayout flChatItemDateContainer, @NonNull FrameLayout flReply,
      @NonNull ImageView imgBadge, @NonNull ImageView imgFollowingIcon,
      @NonNull CircleImageView ivChatItemAvatar, @NonNull DocMessagePreview ivChatItemDoc,
      @NonNull LinearLayout llChatItemErrorContainer, @NonNull LinearLayout llChatItemTextContainer,
      @NonNull ProgressBar pbChatItemUploadProgress, @NonNull TextView tvChatItemAttachmentError,
      @NonNull TextView tvChatItemAttachmentErrorIcon, @NonNull TextView tvChatItemGifWatermark,
      @NonNull SocialTextView tvChatItemMessage, @NonNull TextView tvChatItemMessageAttachmentDate,
      @NonNull TextView tvChatItemMessageDate, @NonNull TextView tvChatItemRetryIcon,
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
    this.ivChatItemDoc = ivChatItemDoc;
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

  /**
   * Gives the same FrameLayout that bind received, which is what the ViewBinding interface exposes
   * to callers.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching; the returned root is not in any view
   * hierarchy yet.
   */
  @NonNull
  public static ViewholderChatItemWithDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChatItemWithDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root's layout params are built for it. The false flag
    // defers adding, which the check below does at most once.
    View root = inflater.inflate(R.layout.viewholder_chat_item_with_doc, parent, false);
    // attachToParent set to true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already hold all 20 required IDs. It can come from inflate or from a view the
   * caller inflated some other way.
   */
  @NonNull
  public static ViewholderChatItemWithDocBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id set to the absent ID; the return inside
    // is reachable only when none failed.
    missingId: {
      id = R.id.cl_chat_item_attachment_container;
      // Searches the subtree beneath rootView. Assigning the generic result casts it, so a
      // matching ID on a view of another class throws ClassCastException.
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

      // Worked case: if iv_chat_item_doc is absent but the eight earlier IDs exist, this ninth
      // check breaks. The later eleven IDs are never examined, and the exception names
      // iv_chat_item_doc.
      id = R.id.iv_chat_item_doc;
      DocMessagePreview ivChatItemDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemDoc == null) {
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

      // The message view must be a SocialTextView; a plain TextView with this ID passes the null
      // check only to fail on the cast.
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

      // Last of the 20 checks; passing it means every field argument below is non-null.
      id = R.id.tv_chat_item_username;
      TextView tvChatItemUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemUsername == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout happens only now, after all children were found, so a
      // non-FrameLayout root fails here with ClassCastException.
      return new ViewholderChatItemWithDocBinding((FrameLayout) rootView,
          clChatItemAttachmentContainer, cvChatItemAttachmentContainer, flChatItemContainer,
          flChatItemDateContainer, flReply, imgBadge, imgFollowingIcon, ivChatItemAvatar,
          ivChatItemDoc, llChatItemErrorContainer, llChatItemTextContainer,
          pbChatItemUploadProgress, tvChatItemAttachmentError, tvChatItemAttachmentErrorIcon,
          tvChatItemGifWatermark, tvChatItemMessage, tvChatItemMessageAttachmentDate,
          tvChatItemMessageDate, tvChatItemRetryIcon, tvChatItemUsername);
    }
    // Only reached via break. The numeric ID becomes its package:type/entry resource name, so the
    // message identifies the layout element, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException, so a layout missing one required view fails at bind instead
    // of producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
