/*
 * Gives typed access to the views of the inflated viewholder_chat_item_with_video layout, whose
 * root is a FlexboxLayout. The root holds attachment, date, thumbnail, progress, error and label
 * views. Both inflate overloads inflate the layout and hand the root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves the children by id in a fixed order, and the
 * first one missing aborts with an exception naming it. The container field is the root itself
 * rather than a child, so it and getRoot return the same object.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

/**
 * Every field is final and assigned once in the private constructor, which only bind calls.
 */
public final class ViewholderChatItemWithVideoBinding implements ViewBinding {
  /**
   * The same object as flChatItemContainer, held separately so getRoot can return it.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ConstraintLayout clChatItemAttachmentContainer;

  @NonNull
  public final ConstraintLayout clChatItemDateContainer;

  @NonNull
  public final CardView cvChatItemAttachmentContainer;

  /**
   * Not looked up by id; bind assigns the root view itself here.
   */
  @NonNull
  public final FlexboxLayout flChatItemContainer;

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
  public final TextView tvChatItemIcon;

  @NonNull
  public final TextView tvChatItemMessageAttachmentDate;

  @NonNull
  public final TextView tvChatItemPlayIcon;

  @NonNull
  public final TextView tvChatItemRetryIcon;

  @NonNull
  public final TextView tvChatItemTimestamp;

  @NonNull
  public final TextView tvChatItemUsername;

  /**
   * Only bind calls this, after confirming all sixteen child references are non-null.
   */
  private ViewholderChatItemWithVideoBinding(@NonNull FlexboxLayout rootView,
      @NonNull ConstraintLayout clChatItemAttachmentContainer,
      @NonNull ConstraintLayout clChatItemDateContainer,
      @NonNull CardView cvChatItemAttachmentContainer, @NonNull FlexboxLayout flChatItemContainer,
      @NonNull CircleImageView ivChatItemAvatar, @NonNull ImageView ivChatItemThumbnail,
      @NonNull LinearLayout llChatItemErrorContainer,
      @NonNull LinearLayout llChatItemTextContainer,
      @NonNull ProgressBar pbChatItemUploadProgress,
      @NonNull TextView tvChatItemAttachmentError,
      @NonNull TextView tvChatItemAttachmentErrorIcon, @NonNull TextView tvChatItemIcon,
      @NonNull TextView tvChatItemMessageAttachmentDate, @NonNull TextView tvChatItemPlayIcon,
      @NonNull TextView tvChatItemRetryIcon, @NonNull TextView tvChatItemTimestamp,
      @NonNull TextView tvChatItemUsername) {
    this.rootView = rootView;
    this.clChatItemAttachmentContainer = clChatItemAttachmentContainer;
    this.clChatItemDateContainer = clChatItemDateContainer;
    this.cvChatItemAttachmentContainer = cvChatItemAttachmentContainer;
    this.flChatItemContainer = flChatItemContainer;
    this.ivChatItemAvatar = ivChatItemAvatar;
    this.ivChatItemThumbnail = ivChatItemThumbnail;
    this.llChatItemErrorContainer = llChatItemErrorContainer;
    this.llChatItemTextContainer = llChatItemTextContainer;
    this.pbChatItemUploadProgress = pbChatItemUploadProgress;
    this.tvChatItemAttachmentError = tvChatItemAttachmentError;
    this.tvChatItemAttachmentErrorIcon = tvChatItemAttachmentErrorIcon;
    this.tvChatItemIcon = tvChatItemIcon;
    this.tvChatItemMessageAttachmentDate = tvChatItemMessageAttachmentDate;
    this.tvChatItemPlayIcon = tvChatItemPlayIcon;
    this.tvChatItemRetryIcon = tvChatItemRetryIcon;
    this.tvChatItemTimestamp = tvChatItemTimestamp;
    this.tvChatItemUsername = tvChatItemUsername;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChatItemWithVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChatItemWithVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; passing false keeps the returned view as the
    // layout's root, which bind then casts to FlexboxLayout.
    View root = inflater.inflate(R.layout.viewholder_chat_item_with_video, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChatItemWithVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Each failed lookup breaks out of this block with id set to the id that was being searched
    // for.
    missingId: {
      id = R.id.cl_chat_item_attachment_container;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment instead of reaching the missing-id path.
      ConstraintLayout clChatItemAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clChatItemAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.cl_chat_item_date_container;
      ConstraintLayout clChatItemDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (clChatItemDateContainer == null) {
        break missingId;
      }

      id = R.id.cv_chat_item_attachment_container;
      CardView cvChatItemAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvChatItemAttachmentContainer == null) {
        break missingId;
      }

      // The root itself is used rather than a lookup result, because findChildViewById searches
      // only the root's children and would not return the root. A root that is not a FlexboxLayout
      // throws ClassCastException here, after the first three lookups have passed.
      FlexboxLayout flChatItemContainer = (FlexboxLayout) rootView;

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

      id = R.id.tv_chat_item_icon;
      TextView tvChatItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_message_attachment_date;
      TextView tvChatItemMessageAttachmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemMessageAttachmentDate == null) {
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

      id = R.id.tv_chat_item_timestamp;
      TextView tvChatItemTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_username;
      TextView tvChatItemUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemUsername == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; rootView and flChatItemContainer are passed
      // as the same FlexboxLayout.
      return new ViewholderChatItemWithVideoBinding((FlexboxLayout) rootView,
          clChatItemAttachmentContainer, clChatItemDateContainer, cvChatItemAttachmentContainer,
          flChatItemContainer, ivChatItemAvatar, ivChatItemThumbnail, llChatItemErrorContainer,
          llChatItemTextContainer, pbChatItemUploadProgress, tvChatItemAttachmentError,
          tvChatItemAttachmentErrorIcon, tvChatItemIcon, tvChatItemMessageAttachmentDate,
          tvChatItemPlayIcon, tvChatItemRetryIcon, tvChatItemTimestamp, tvChatItemUsername);
    }
    // Example: if tv_chat_item_play_icon is missing, the twelve lookups before it succeed, the
    // break leaves id at R.id.tv_chat_item_play_icon, and its full resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A partly filled binding is never returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
