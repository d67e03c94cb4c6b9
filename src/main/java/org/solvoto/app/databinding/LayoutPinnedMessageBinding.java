/*
 * Gives typed references into the pinned message layout. Its ConstraintLayout root holds an
 * AudioVisualizerView, a FloatingMusicActionButton, a nested ConstraintLayout, three ImageViews, a
 * LinearLayout, two ProgressBars, three TextViews and a PreventScrollingTextView. inflate creates
 * the layout detached, optionally adds it to the parent, and passes the new root to bind. bind
 * resolves thirteen children by ID in a fixed order and stops at the first one not found, throwing
 * with its name. Otherwise it builds the binding with the root stored twice, as rootView and as
 * viewPinnedMessage.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.messenger.chat.views.AudioVisualizerView;
import org.solvoto.app.rx.widget.textview.PreventScrollingTextView;

public final class LayoutPinnedMessageBinding implements ViewBinding {
  /**
   * The same view is exposed as viewPinnedMessage; getRoot returns it typed as ConstraintLayout,
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioVisualizerView avvChatItemVisualizer;

  @NonNull
  public final FloatingMusicActionButton btnChatItemPlayPause;

  @NonNull
  public final ConstraintLayout clChatItemAttachmentContainer;

  @NonNull
  public final ImageView imgPhotoMsg;

  @NonNull
  public final ImageView imgPushPin;

  @NonNull
  public final ImageView imgUnpinMessage;

  @NonNull
  public final LinearLayout layoutPhotoVideo;

  @NonNull
  public final ProgressBar pbChatItemBuffering;

  @NonNull
  public final ProgressBar pbChatItemUploadProgress;

  @NonNull
  public final TextView tvChatItemAudioLength;

  @NonNull
  public final TextView tvChatItemRetryIcon;

  @NonNull
  public final PreventScrollingTextView tvTextPost;

  @NonNull
  public final TextView txtPhotoVideoLabel;

  @NonNull
  public final ConstraintLayout viewPinnedMessage;

  private LayoutPinnedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioVisualizerView avvChatItemVisualizer,
      @NonNull FloatingMusicActionButton btnChatItemPlayPause,
      @NonNull ConstraintLayout clChatItemAttachmentContainer, @NonNull ImageView imgPhotoMsg,
      @NonNull ImageView imgPushPin, @NonNull ImageView imgUnpinMessage,
      @NonNull LinearLayout layoutPhotoVideo, @NonNull ProgressBar pbChatItemBuffering,
      @NonNull ProgressBar pbChatItemUploadProgress, @NonNull TextView tvChatItemAudioLength,
      @NonNull TextView tvChatItemRetryIcon, @NonNull PreventScrollingTextView tvTextPost,
      @NonNull TextView txtPhotoVideoLabel, @NonNull ConstraintLayout viewPinnedMessage) {
    this.rootView = rootView;
    this.avvChatItemVisualizer = avvChatItemVisualizer;
    this.btnChatItemPlayPause = btnChatItemPlayPause;
    this.clChatItemAttachmentContainer = clChatItemAttachmentContainer;
    this.imgPhotoMsg = imgPhotoMsg;
    this.imgPushPin = imgPushPin;
    this.imgUnpinMessage = imgUnpinMessage;
    this.layoutPhotoVideo = layoutPhotoVideo;
    this.pbChatItemBuffering = pbChatItemBuffering;
    this.pbChatItemUploadProgress = pbChatItemUploadProgress;
    this.tvChatItemAudioLength = tvChatItemAudioLength;
    this.tvChatItemRetryIcon = tvChatItemRetryIcon;
    this.tvTextPost = tvTextPost;
    this.txtPhotoVideoLabel = txtPhotoVideoLabel;
    this.viewPinnedMessage = viewPinnedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinnedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinnedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs; attaching happens through addView below.
    View root = inflater.inflate(R.layout.layout_pinned_message, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinnedMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID before searching, so a break leaves id at the first missing view.
    // For example, if img_photo_msg is absent, the search stops there and imgPushPin and later
    // views are never looked up.
    missingId: {
      id = R.id.avv_chat_item_visualizer;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when
      // nothing matches. A view of another class carrying this ID fails with ClassCastException on
      // assignment.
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

      id = R.id.img_photo_msg;
      ImageView imgPhotoMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoMsg == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is camel case, so the layout must declare it exactly as
      // imgPushPin.
      id = R.id.imgPushPin;
      ImageView imgPushPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPushPin == null) {
        break missingId;
      }

      id = R.id.img_unpin_message;
      ImageView imgUnpinMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgUnpinMessage == null) {
        break missingId;
      }

      id = R.id.layout_photo_video;
      LinearLayout layoutPhotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoVideo == null) {
        break missingId;
      }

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

      id = R.id.tv_chat_item_audio_length;
      TextView tvChatItemAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemAudioLength == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_retry_icon;
      TextView tvChatItemRetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemRetryIcon == null) {
        break missingId;
      }

      id = R.id.tv_text_post;
      PreventScrollingTextView tvTextPost = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPost == null) {
        break missingId;
      }

      id = R.id.txt_photo_video_label;
      TextView txtPhotoVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoVideoLabel == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the bound view is not a
      // ConstraintLayout.
      ConstraintLayout viewPinnedMessage = (ConstraintLayout) rootView;

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // three ImageViews and two ProgressBars, so swapping two of them would compile yet point
      // fields at the wrong views.
      return new LayoutPinnedMessageBinding((ConstraintLayout) rootView, avvChatItemVisualizer,
          btnChatItemPlayPause, clChatItemAttachmentContainer, imgPhotoMsg, imgPushPin,
          imgUnpinMessage, layoutPhotoVideo, pbChatItemBuffering, pbChatItemUploadProgress,
          tvChatItemAudioLength, tvChatItemRetryIcon, tvTextPost, txtPhotoVideoLabel,
          viewPinnedMessage);
    }
    // getResourceName turns the saved integer ID into its full resource name, so the exception
    // names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
