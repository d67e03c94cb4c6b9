/*
 * Connects the audio message holder to its inflated row. The constructor looks up each required
 * view by id, stores it in the holder's fields and attaches click and long-click listeners that
 * call the holder's handlers. It then reads three dimensions in pixels and two drawables. Views
 * that get listeners are also kept here so unbind can detach them; unbind clears everything once,
 * and a second call throws.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.messenger.chat.views.AudioVisualizerView;

/**
 * Holds the target until unbind, which uses a null target to detect a repeated call.
 */
public class ThreadMessageCellWithAudioViewHolder_ViewBinding implements Unbinder {
  private ThreadMessageCellWithAudioViewHolder target;

  /**
   * These views are kept only so unbind can remove the listeners set on them.
   */
  private View avatarView;

  private View usernameView;

  private View attachmentContainerView;

  private View contentParentClickView;

  private View retryView;

  private View quotedMessageClickView;

  public ThreadMessageCellWithAudioViewHolder_ViewBinding(
      final ThreadMessageCellWithAudioViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or has another view
    // type, so a layout without any of these views fails at construction.
    target.flChatItemContainer = Utils.findRequiredViewAsType(source, R.id.fl_chat_item_container, "field 'flChatItemContainer'", FlexboxLayout.class);
    // The avatar and the username both call onUserClick. DebouncingOnClickListener drops clicks
    // that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.iv_chat_item_avatar, "field 'ivAvatar' and method 'onUserClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_chat_item_avatar, "field 'ivAvatar'", CircleImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    target.llTextContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_text_container, "field 'llTextContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chat_item_username, "field 'tvUsername' and method 'onUserClick'");
    target.tvUsername = Utils.castView(view, R.id.tv_chat_item_username, "field 'tvUsername'", TextView.class);
    usernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    // The attachment container gets both a click listener and a long-click listener.
    view = Utils.findRequiredView(source, R.id.cl_chat_item_attachment_container, "field 'clAttachmentContainer', method 'onContainerClick', and method 'onLongClick'");
    target.clAttachmentContainer = Utils.castView(view, R.id.cl_chat_item_attachment_container, "field 'clAttachmentContainer'", ConstraintLayout.class);
    attachmentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    // Returning true consumes the long press, so the platform does not also deliver a click for
    // it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick();
        return true;
      }
    });
    target.avvVisualizer = Utils.findRequiredViewAsType(source, R.id.avv_chat_item_visualizer, "field 'avvVisualizer'", AudioVisualizerView.class);
    // The content parent is kept as a plain View and wired to the same two handlers as the
    // attachment container, so taps on either view reach onContainerClick and onLongClick.
    view = Utils.findRequiredView(source, R.id.cv_chat_item_attachment_container, "field 'contentParentView', method 'onContainerClick', and method 'onLongClick'");
    target.contentParentView = view;
    contentParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick();
        return true;
      }
    });
    // The retry icon calls onRetryClick, which acts only when the upload state is 4.
    view = Utils.findRequiredView(source, R.id.tv_chat_item_retry_icon, "field 'tvRetry' and method 'onRetryClick'");
    target.tvRetry = Utils.castView(view, R.id.tv_chat_item_retry_icon, "field 'tvRetry'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    target.btnPlayPause = Utils.findRequiredViewAsType(source, R.id.btn_chat_item_play_pause, "field 'btnPlayPause'", FloatingMusicActionButton.class);
    target.pbUploadProgress = Utils.findRequiredViewAsType(source, R.id.pb_chat_item_upload_progress, "field 'pbUploadProgress'", ProgressBar.class);
    target.pbBuffering = Utils.findRequiredViewAsType(source, R.id.pb_chat_item_buffering, "field 'pbBuffering'", ProgressBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_audio_length, "field 'tvDuration'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_message_attachment_date, "field 'tvDate'", TextView.class);
    target.llErrorContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_error_container, "field 'llErrorContainer'", LinearLayout.class);
    // Taps on the quoted block go to onReplyMessageClick, which checks for a reply itself.
    view = Utils.findRequiredView(source, R.id.view_quoted_message, "field 'quotedMessageView' and method 'onReplyMessageClick'");
    target.quotedMessageView = Utils.castView(view, R.id.view_quoted_message, "field 'quotedMessageView'", ConstraintLayout.class);
    quotedMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyMessageClick();
      }
    });
    target.quotedMessageSender = Utils.findRequiredViewAsType(source, R.id.tv_qt_sender_name, "field 'quotedMessageSender'", TextView.class);
    target.quotedMessagePost = Utils.findRequiredViewAsType(source, R.id.tv_qt_text_post, "field 'quotedMessagePost'", TextView.class);
    target.quotedImageThumb = Utils.findRequiredViewAsType(source, R.id.img_multimedia_thumb, "field 'quotedImageThumb'", ImageView.class);
    target.replyMusicFab = Utils.findRequiredViewAsType(source, R.id.fab_play_audio, "field 'replyMusicFab'", FloatingMusicActionButton.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts each dimension resource to whole pixels for
    // calculateDesiredWidth.
    target.margin80 = res.getDimensionPixelSize(R.dimen.margin_cell_80);
    target.margin24 = res.getDimensionPixelSize(R.dimen.margin_cell_16);
    target.margin8 = res.getDimensionPixelSize(R.dimen.margin_cell_8);

    // Loads the two ripple backgrounds that setUpAudioVisualizerViewWidth chooses between by
    // message ownership.
    target.rippleBackgroundCurrentUser = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_gray);
    target.rippleBackgroundAny = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_green);
  }

  @Override
  public void unbind() {
    ThreadMessageCellWithAudioViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flChatItemContainer = null;
    target.ivAvatar = null;
    target.llTextContainer = null;
    target.tvUsername = null;
    target.clAttachmentContainer = null;
    target.avvVisualizer = null;
    target.contentParentView = null;
    target.tvRetry = null;
    target.btnPlayPause = null;
    target.pbUploadProgress = null;
    target.pbBuffering = null;
    target.tvDuration = null;
    target.tvDate = null;
    target.llErrorContainer = null;
    target.quotedMessageView = null;
    target.quotedMessageSender = null;
    target.quotedMessagePost = null;
    target.quotedImageThumb = null;
    target.replyMusicFab = null;

    // Only listeners set in the constructor are cleared; long-click listeners exist only on the
    // two attachment views.
    avatarView.setOnClickListener(null);
    avatarView = null;
    usernameView.setOnClickListener(null);
    usernameView = null;
    attachmentContainerView.setOnClickListener(null);
    attachmentContainerView.setOnLongClickListener(null);
    attachmentContainerView = null;
    contentParentClickView.setOnClickListener(null);
    contentParentClickView.setOnLongClickListener(null);
    contentParentClickView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    quotedMessageClickView.setOnClickListener(null);
    quotedMessageClickView = null;
  }
}
