/*
 * Binds an audio message item in a chat: avatar, username, attachment containers, the play/pause
 * button, a visualizer, buffering and upload progress bars, audio length, date, error and retry
 * views. The root is a FlexboxLayout and is also exposed as flChatItemContainer. inflate builds
 * the view tree and passes it to bind, which resolves fifteen children by ID in field order. The
 * first child that is missing stops binding with a NullPointerException naming its ID, and getRoot
 * returns the same root given to bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.messenger.chat.views.AudioVisualizerView;

public final class ViewholderChatItemWithAudioBinding implements ViewBinding {
  /**
   * Typed as FlexboxLayout, so getRoot gives callers that class without a cast.
   */
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * The app's own view class; the layout must place this class or a subclass under
   * avv_chat_item_visualizer, or binding throws ClassCastException.
   */
  @NonNull
  public final AudioVisualizerView avvChatItemVisualizer;

  /**
   * A class from an external library, bound under the same type rule as the other fields.
   */
  @NonNull
  public final FloatingMusicActionButton btnChatItemPlayPause;

  /**
   * Two attachment containers with different classes, a ConstraintLayout and a CardView; bind
   * requires both to be present.
   */
  @NonNull
  public final ConstraintLayout clChatItemAttachmentContainer;

  @NonNull
  public final CardView cvChatItemAttachmentContainer;

  /**
   * Same object as rootView; bind sets it with a cast, not a lookup.
   */
  @NonNull
  public final FlexboxLayout flChatItemContainer;

  @NonNull
  public final CircleImageView ivChatItemAvatar;

  @NonNull
  public final LinearLayout llChatItemErrorContainer;

  @NonNull
  public final LinearLayout llChatItemTextContainer;

  /**
   * The two progress bars have the same class and differ only by ID, so their order in the
   * constructor call decides which field gets which bar.
   */
  @NonNull
  public final ProgressBar pbChatItemBuffering;

  @NonNull
  public final ProgressBar pbChatItemUploadProgress;

  @NonNull
  public final TextView tvChatItemAttachmentError;

  @NonNull
  public final TextView tvChatItemAttachmentErrorIcon;

  @NonNull
  public final TextView tvChatItemAudioLength;

  @NonNull
  public final TextView tvChatItemMessageAttachmentDate;

  @NonNull
  public final TextView tvChatItemRetryIcon;

  @NonNull
  public final TextView tvChatItemUsername;

  /**
   * Seventeen parameters, many of them TextView, LinearLayout or ProgressBar; they are assigned by
   * position, so swapping two of the same type in the call in bind compiles but binds views to the
   * wrong fields.
   */
  private ViewholderChatItemWithAudioBinding(@NonNull FlexboxLayout rootView,
      @NonNull AudioVisualizerView avvChatItemVisualizer,
      @NonNull FloatingMusicActionButton btnChatItemPlayPause,
      @NonNull ConstraintLayout clChatItemAttachmentContainer,
      @NonNull CardView cvChatItemAttachmentContainer, @NonNull FlexboxLayout flChatItemContainer,
      @NonNull CircleImageView ivChatItemAvatar, @NonNull LinearLayout llChatItemErrorContainer,
      @NonNull LinearLayout llChatItemTextContainer, @NonNull ProgressBar pbChatItemBuffering,
      @NonNull ProgressBar pbChatItemUploadProgress, @NonNull TextView tvChatItemAttachmentError,
      @NonNull TextView tvChatItemAttachmentErrorIcon, @NonNull TextView tvChatItemAudioLength,
      @NonNull TextView tvChatItemMessageAttachmentDate, @NonNull TextView tvChatItemRetryIcon,
      @NonNull TextView tvChatItemUsername) {
    this.rootView = rootView;
    this.avvChatItemVisualizer = avvChatItemVisualizer;
    this.btnChatItemPlayPause = btnChatItemPlayPause;
    this.clChatItemAttachmentContainer = clChatItemAttachmentContainer;
    this.cvChatItemAttachmentContainer = cvChatItemAttachmentContainer;
    this.flChatItemContainer = flChatItemContainer;
    this.ivChatItemAvatar = ivChatItemAvatar;
    this.llChatItemErrorContainer = llChatItemErrorContainer;
    this.llChatItemTextContainer = llChatItemTextContainer;
    this.pbChatItemBuffering = pbChatItemBuffering;
    this.pbChatItemUploadProgress = pbChatItemUploadProgress;
    this.tvChatItemAttachmentError = tvChatItemAttachmentError;
    this.tvChatItemAttachmentErrorIcon = tvChatItemAttachmentErrorIcon;
    this.tvChatItemAudioLength = tvChatItemAudioLength;
    this.tvChatItemMessageAttachmentDate = tvChatItemMessageAttachmentDate;
    this.tvChatItemRetryIcon = tvChatItemRetryIcon;
    this.tvChatItemUsername = tvChatItemUsername;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChatItemWithAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChatItemWithAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.viewholder_chat_item_with_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChatItemWithAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avv_chat_item_visualizer;
      // The generic lookup result is cast to AudioVisualizerView on assignment, so a view of
      // another class under this ID fails with ClassCastException rather than the missing-ID
      // error.
      AudioVisualizerView avvChatItemVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (avvChatItemVisualizer == null) {
        break missingId;
      }

      id = R.id.btn_chat_item_play_pause;
      FloatingMusicActionButton btnChatItemPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnChatItemPlayPause == null) {
        break missingId;
      }

      id = R.id.cl_chat_item_attachment_container;
      ConstraintLayout clChatItemAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clChatItemAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.cv_chat_item_attachment_container;
      CardView cvChatItemAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvChatItemAttachmentContainer == null) {
        break missingId;
      }

      // The root is taken by cast, with no lookup and no change to id; a root that is not a
      // FlexboxLayout throws ClassCastException here, which bypasses the missing-ID message.
      FlexboxLayout flChatItemContainer = (FlexboxLayout) rootView;

      id = R.id.iv_chat_item_avatar;
      CircleImageView ivChatItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemAvatar == null) {
        break missingId;
      }

      // Example: if the five earlier lookups succeed and this ID is absent, id holds
      // ll_chat_item_error_container, the lookup returns null, the break skips the nine remaining
      // lookups and the message names this ID.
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

      // Both progress bars must be present even though they have the same class; the lookups
      // differ only by ID.
      id = R.id.pb_chat_item_buffering;
      ProgressBar pbChatItemBuffering = ViewBindings.findChildViewById(rootView, id);
      if (pbChatItemBuffering == null) {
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

      // Each TextView lookup from here on follows the same pattern: set id, search the root's
      // descendants, break on null.
      id = R.id.tv_chat_item_audio_length;
      TextView tvChatItemAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemAudioLength == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_message_attachment_date;
      TextView tvChatItemMessageAttachmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemMessageAttachmentDate == null) {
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

      // The root is passed as both rootView and flChatItemContainer, and the other arguments must
      // follow the constructor's parameter order.
      return new ViewholderChatItemWithAudioBinding((FlexboxLayout) rootView,
          avvChatItemVisualizer, btnChatItemPlayPause, clChatItemAttachmentContainer,
          cvChatItemAttachmentContainer, flChatItemContainer, ivChatItemAvatar,
          llChatItemErrorContainer, llChatItemTextContainer, pbChatItemBuffering,
          pbChatItemUploadProgress, tvChatItemAttachmentError, tvChatItemAttachmentErrorIcon,
          tvChatItemAudioLength, tvChatItemMessageAttachmentDate, tvChatItemRetryIcon,
          tvChatItemUsername);
    }
    // Only a break reaches here, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
