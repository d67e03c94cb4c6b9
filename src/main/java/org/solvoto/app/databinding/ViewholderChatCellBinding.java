/*
 * Binds a chat message cell that holds a text message, an image area with a date and a GIF label,
 * and an attachment error row with a retry icon. inflate produces the view tree and bind resolves
 * nine descendants by ID plus the root itself, in a fixed order. The first lookup that returns
 * null ends binding with a NullPointerException naming that ID. The root is stored twice, as
 * rootView and as constraintLayout.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderChatCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken from a cast in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * container is a LinearLayout, while containerImage is a ConstraintLayout; the layout must use
   * these classes under those IDs, or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout containerImage;

  @NonNull
  public final ImageView imageView;

  /**
   * These error and retry views are required like every other field; this class has no optional
   * lookup.
   */
  @NonNull
  public final LinearLayout llChannelErrorContainer;

  @NonNull
  public final TextView textViewGif;

  @NonNull
  public final TextView textViewImageDate;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView tvChannelAttachmentError;

  @NonNull
  public final TextView tvChannelAttachmentErrorIcon;

  @NonNull
  public final TextView tvChannelRetryIcon;

  /**
   * Many parameters share the TextView type, so swapping two of them in the call in bind still
   * compiles but binds views to the wrong fields.
   */
  private ViewholderChatCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout container,
      @NonNull ConstraintLayout containerImage, @NonNull ImageView imageView,
      @NonNull LinearLayout llChannelErrorContainer, @NonNull TextView textViewGif,
      @NonNull TextView textViewImageDate, @NonNull TextView textViewMessage,
      @NonNull TextView tvChannelAttachmentError, @NonNull TextView tvChannelAttachmentErrorIcon,
      @NonNull TextView tvChannelRetryIcon) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.containerImage = containerImage;
    this.imageView = imageView;
    this.llChannelErrorContainer = llChannelErrorContainer;
    this.textViewGif = textViewGif;
    this.textViewImageDate = textViewImageDate;
    this.textViewMessage = textViewMessage;
    this.tvChannelAttachmentError = tvChannelAttachmentError;
    this.tvChannelAttachmentErrorIcon = tvChannelAttachmentErrorIcon;
    this.tvChannelRetryIcon = tvChannelRetryIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChatCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChatCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.viewholder_chat_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChatCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before id is first assigned. Java accepts that because every break below
      // follows an assignment to id, so id is always set on the missing-ID path.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerImage;
      // The generic result is cast to ConstraintLayout on assignment, so a view of another class
      // under this ID raises ClassCastException rather than the missing-ID error.
      ConstraintLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Example: if container, containerImage and imageView are found but this ID is absent, id
      // holds ll_channel_errorContainer at the break, so the message names it and the six later
      // lookups are skipped.
      id = R.id.ll_channel_errorContainer;
      LinearLayout llChannelErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChannelErrorContainer == null) {
        break missingId;
      }

      id = R.id.textViewGif;
      TextView textViewGif = ViewBindings.findChildViewById(rootView, id);
      if (textViewGif == null) {
        break missingId;
      }

      id = R.id.textViewImageDate;
      TextView textViewImageDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageDate == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.tv_channel_attachmentError;
      TextView tvChannelAttachmentError = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelAttachmentError == null) {
        break missingId;
      }

      id = R.id.tv_channel_attachmentErrorIcon;
      TextView tvChannelAttachmentErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelAttachmentErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_channel_retryIcon;
      TextView tvChannelRetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelRetryIcon == null) {
        break missingId;
      }

      // constraintLayout and the first argument are the same view, so getRoot and the
      // constraintLayout field return one object.
      return new ViewholderChatCellBinding((ConstraintLayout) rootView, constraintLayout, container,
          containerImage, imageView, llChannelErrorContainer, textViewGif, textViewImageDate,
          textViewMessage, tvChannelAttachmentError, tvChannelAttachmentErrorIcon,
          tvChannelRetryIcon);
    }
    // Only a break reaches here, so id is the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
