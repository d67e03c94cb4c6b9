/*
 * Renders one audio chat message in a list row and relays taps to two delegates. bindData fills
 * the row from a thread item (visualizer width, avatar, name, quoted reply, start or end
 * alignment, upload state, date and a placeholder duration), then wires the play/pause button.
 * Playback itself happens elsewhere: the button only flips isShowingPlay and asks
 * AudioPlaybackDelegate to play or pause, and the playback owner calls back setAudioBuffering,
 * startVisualization and stopVisualization. When the upload state is 1, 2 or 4 at bind time, the
 * row subscribes to the store's upload progress stream and rebinds state and progress for its own
 * message id. One Handler drives a per-second countdown of the remaining time.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.chat.views.AudioVisualizerView;
import org.solvoto.app.rx.module.animation.AnimationFactory;
import org.solvoto.app.utils.DateFormatter;

import timber.log.Timber;

public class ThreadMessageCellWithAudioViewHolder extends MessageCellViewHolder {

    /**
     * Callbacks that tell the playback owner about rebinding and play/pause taps; each passes the
     * holder so the owner can drive that row's buffering and visualization methods.
     */
    public interface AudioPlaybackDelegate {
        void onNewDataBind(ThreadMessageCellWithAudioViewHolder holder, GwThreadItem item);
        void onPlayButtonClicked(ThreadMessageCellWithAudioViewHolder holder);
        void onPauseButtonClicked(ThreadMessageCellWithAudioViewHolder holder);
    }


    /**
     * Full opacity for an idle row; half opacity dims the container or the button while processing
     * or buffering.
     */
    private static final float AUDIO_VIEW_ALPHA_IDLE = 1f;
    private static final float AUDIO_VIEW_ALPHA_BUSY = 0.5f;

    @BindView(R.id.fl_chat_item_container)          FlexboxLayout flChatItemContainer;
    @BindView(R.id.iv_chat_item_avatar)             CircleImageView ivAvatar;
    @BindView(R.id.ll_chat_item_text_container)     LinearLayout llTextContainer;
    @BindView(R.id.tv_chat_item_username)           TextView tvUsername;
    @BindView(R.id.cl_chat_item_attachment_container)   ConstraintLayout clAttachmentContainer; // layout for touch event catching on ripple background and longClick event
    @BindView(R.id.avv_chat_item_visualizer)        AudioVisualizerView avvVisualizer;
    @BindView(R.id.cv_chat_item_attachment_container)   View contentParentView;
    @BindView(R.id.tv_chat_item_retry_icon)         TextView tvRetry;
    @BindView(R.id.btn_chat_item_play_pause)        FloatingMusicActionButton btnPlayPause;
    @BindView(R.id.pb_chat_item_upload_progress)   ProgressBar pbUploadProgress;
    @BindView(R.id.pb_chat_item_buffering)          ProgressBar pbBuffering;
    @BindView(R.id.tv_chat_item_audio_length)       TextView tvDuration;
    @BindView(R.id.tv_chat_item_message_attachment_date) TextView tvDate;
    @BindView(R.id.ll_chat_item_error_container)    LinearLayout llErrorContainer;

    @BindView(R.id.view_quoted_message)
    ConstraintLayout quotedMessageView;
    @BindView(R.id.tv_qt_sender_name)           TextView quotedMessageSender;
    @BindView(R.id.tv_qt_text_post)              TextView quotedMessagePost;
    @BindView(R.id.img_multimedia_thumb)         ImageView quotedImageThumb;
    @BindView(R.id.fab_play_audio)  FloatingMusicActionButton replyMusicFab;

    @BindDimen(R.dimen.margin_cell_80)  int margin80;
    @BindDimen(R.dimen.margin_cell_16)  int margin24;
    @BindDimen(R.dimen.margin_cell_8) int margin8;

    @BindDrawable(R.drawable.ripple_messenger_gray) Drawable rippleBackgroundCurrentUser;
    @BindDrawable(R.drawable.ripple_messenger_green) Drawable rippleBackgroundAny;

    /**
     * Whether the button currently shows the play icon; both the click listener and
     * setPlayIconVisible flip it, and it starts true to match the PLAY_TO_PAUSE mode set on bind.
     */
    private boolean isShowingPlay = true;

    private ThreadMessageCellDelegate delegate;
    private AudioPlaybackDelegate playbackDelegate;

    private GwThreadItem threadItem;
    private GWMessage message;

    /**
     * Posts the once-per-second countdown steps on the looper of the thread that built the holder;
     * its queue is cleared before each step and on pause, so only one countdown runs at a time.
     */
    private Handler countdownHandler = new Handler();

    public ThreadMessageCellWithAudioViewHolder(View itemView, ThreadMessageCellDelegate delegate, AudioPlaybackDelegate playbackDelegate) {
        super(itemView);
        this.delegate = delegate;
        this.playbackDelegate = playbackDelegate;
    }


    public static int getLayoutResourceId() {
        return R.layout.viewholder_chat_item_with_audio;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof GwThreadItem) {
            this.playbackDelegate.onNewDataBind(this, (GwThreadItem) data);
            threadItem = (GwThreadItem) data;
            message = threadItem.getMessage();
            super.setBaseMessage(message);

            setUpAudioVisualizerViewWidth();

            bindUserAvatar();
            bindUserName();
            bindReply();
            bindGravity();
            bindAudioProcessingState();
            bindDate();
            // Null resets the label to --:-- until playback supplies a MediaPlayer.
            bindDuration(null);

            setUpPlayPauseButton();
        }
    }

    private void bindReply() {
        // The quoted block is shown only when the attachment carries a reply; otherwise GONE
        // removes it from layout.
        if (message.getAttachment() != null && message.getAttachment().getReply() != null) {
            final Reply r = message.getAttachment().getReply();
            quotedMessageView.setVisibility(View.VISIBLE);
            quotedMessageSender.setText(r.getAuthor_name());
            super.bindMessageAttachmentType(r, quotedMessagePost);
            processImage(r, quotedImageThumb, replyMusicFab);
        } else {
            quotedMessageView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_chat_item_avatar, R.id.tv_chat_item_username})
    void onUserClick() {
        delegate.onUserClick(message.getAuthor());
    }

    @OnLongClick({R.id.cl_chat_item_attachment_container, R.id.cv_chat_item_attachment_container})
    void onLongClick() {
        if (isMessageClickable()) {
            delegate.onMessageLongClick(threadItem);
        }
    }

    @OnClick({R.id.cl_chat_item_attachment_container, R.id.cv_chat_item_attachment_container})
    void onContainerClick() {
        GwAttachment attachment = message.getAttachment();
        int state = attachment.getUploadState();
        if (state == 4) {
            delegate.onMessageRetry(threadItem);
        } else if ((state == 3 || state == 0) && attachment.getType().equals("image")) {
            delegate.onMessageImageClick(threadItem.getMessage());
        }
    }

    @OnClick(R.id.tv_chat_item_retry_icon)
    void onRetryClick() {
        if (message.getAttachment().getUploadState() == 4) {
            delegate.onMessageRetry(threadItem);
        }
    }

    @OnClick(R.id.view_quoted_message)
    void onReplyMessageClick() {
        if (message.getAttachment() != null && message.getAttachment().getReply() != null) {
            delegate.onMessageReplyClicked(message.getAttachment().getReply());
        }
    }

    public GwThreadItem getThreadItem() {
        return threadItem;
    }

    /**
     * While buffering, the button is disabled and dimmed to half opacity and the spinner is shown;
     * passing false restores all three.
     */
    public void setAudioBuffering(boolean isBuffering) {
        btnPlayPause.setEnabled(!isBuffering);
        btnPlayPause.setAlpha(isBuffering ? AUDIO_VIEW_ALPHA_BUSY : AUDIO_VIEW_ALPHA_IDLE);
        pbBuffering.setVisibility(isBuffering ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts the visualizer and the countdown from the player's remaining time. On completion the
     * row returns to the play icon and the countdown stops. Setting this listener replaces any
     * completion listener already on the player.
     */
    public void startVisualization(MediaPlayer mediaPlayer) {
        avvVisualizer.startVisualization(mediaPlayer);
        bindDuration(mediaPlayer);
        mediaPlayer.setOnCompletionListener(mp -> {
            stopVisualization();
        });
    }

    public void stopVisualization() {
        // Called both on completion and by the playback owner; setPlayIconVisible does nothing
        // when the play icon is already shown.
        setPlayIconVisible(true);
        avvVisualizer.stopVisualizing();

        pauseCountdown();
    }

    private boolean isMessageClickable() {
        return message.getBody() != null && !message.getBody().equals("Deleted");
    }

    private void setUpAudioVisualizerViewWidth() {
        clAttachmentContainer.setBackground(threadItem.isOwnMessage() ? rippleBackgroundCurrentUser : rippleBackgroundAny);

        btnPlayPause.requestLayout();
        // The post defers the width change until after the button has been laid out, so
        // calculateDesiredWidth reads its measured width.
        btnPlayPause.post(() -> {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) avvVisualizer.getLayoutParams();
            params.width = calculateDesiredWidth();
            avvVisualizer.setLayoutParams(params);
        });
    }

    private int calculateDesiredWidth() {
        // Screen width minus two margin24, one margin80, three margin8 and the button width; for
        // example 1080 − 2×48 − 240 − 3×24 − 168 = 504 pixels.
        return itemView.getContext().getResources().getDisplayMetrics().widthPixels - margin24 * 2 - margin80 - margin8 * 3
                - btnPlayPause.getMeasuredWidth();
    }

    private void bindUserAvatar() {
        // Own and compact messages keep the avatar's space with INVISIBLE, whereas bindUserName
        // removes the name entirely with GONE.
        boolean shouldBeHidden = threadItem.isOwnMessage() || threadItem.isCompact();
        if (shouldBeHidden) {
            ivAvatar.setVisibility(View.INVISIBLE);
        } else {
            ivAvatar.setVisibility(View.VISIBLE);
            UserAbstract.setPictureIntoImageView(ivAvatar, message.getAuthor());
        }
    }

    private void bindUserName() {
        boolean shouldBeHidden = threadItem.isOwnMessage() || threadItem.isCompact();
        if (shouldBeHidden) {
            tvUsername.setVisibility(View.GONE);
        } else {
            tvUsername.setVisibility(View.VISIBLE);
            tvUsername.setText(message.getAuthor().getDisplayName());
        }
    }

    private void bindGravity() {
        // Own messages go to the end side and others to the start; setMessageViewGravity applies
        // the same gravity to both the content view and the quoted view.
        if (threadItem.isOwnMessage()) {
            flChatItemContainer.setJustifyContent(JustifyContent.FLEX_END);
            setMessageViewGravity(Gravity.END);
            flChatItemContainer.requestLayout();
        } else {
            flChatItemContainer.setJustifyContent(JustifyContent.FLEX_START);
            setMessageViewGravity(Gravity.START);
            flChatItemContainer.requestLayout();
        }
    }

    private void setMessageViewGravity(int gravity) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentParentView.getLayoutParams();
        params.gravity = gravity;
        contentParentView.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) quotedMessageView.getLayoutParams();
        params2.gravity = gravity;
        quotedMessageView.setLayoutParams(params2);
    }

    private void bindAudioProcessingState() {
        // Only state 2 shows the upload bar and only state 4 shows the error views. States 1, 2
        // and 4 dim the container, disable the button and start listening for upload updates.
        int state = message.getAttachment().getUploadState();
        pbUploadProgress.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        setErrorVisibility(state == 4);
        if (isAudioProcessingOngoing()) {
            setAudioContainerStateProcessing(true);
            subscribeToProcessUpdates();
        } else {
            setAudioContainerStateProcessing(false);
        }
    }

    private void bindDuration(MediaPlayer mediaPlayer) {
        if (mediaPlayer == null) {
            tvDuration.setText("--:--");
        } else {
            // Uses the remaining time, not the total length, so a resumed track counts down from
            // its current position; for example 125400 ms remaining rounds to 125 s and shows
            // 02:05.
            int durationMillis = mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition();
            if (durationMillis != -1) {
                startCountdown(Math.round(durationMillis / 1000f));
            }
        }
    }

    private void bindDuration(int duration) {
        int minutes = duration / 60;
        int seconds = duration % 60;
        tvDuration.setText(String.format(Locale.getDefault(),"%02d:%02d", minutes, seconds));
        tvDuration.invalidate();
    }

    private void startCountdown(int duration) {
        // Shows the value, then schedules itself one second later with one less. The chain stops
        // after showing zero, so 3 shows 00:03, 00:02, 00:01 and 00:00 over three seconds.
        bindDuration(duration);

        // Clearing the queue first keeps a second call from starting a parallel countdown.
        countdownHandler.removeCallbacksAndMessages(null);
        countdownHandler.postDelayed(() -> {
            if (duration > 0) {
                startCountdown(duration - 1);
            }
        }, 1000);
    }

    private void pauseCountdown() {
        countdownHandler.removeCallbacksAndMessages(null);
    }

    private void setAudioContainerStateProcessing(boolean processing) {
        clAttachmentContainer.setAlpha(processing ? AUDIO_VIEW_ALPHA_BUSY : AUDIO_VIEW_ALPHA_IDLE);
        btnPlayPause.setEnabled(!processing);
    }

    private void subscribeToProcessUpdates() {
        // The first log sees every upload event; only events for this message id pass the filter.
        // Each match replaces threadItem and message, so later click handlers read the fresh
        // upload state.
        super.getStore().outputs().threadsState().uploadProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(it -> Timber.d("Upload message %d", it.first.getMessage().get_id()))
                .filter(it -> it.first.getMessage().get_id() == message.get_id())
                .compose(bindToLifecycle())
                .doOnNext(it -> Timber.d("Upload progress: %f", it.second))
                .subscribe(it -> {
                    threadItem = it.first;
                    message = it.first.getMessage();
                    bindUploadState(message.getAttachment());
                    bindUploadProgress(it.second);
                });
    }

    private void bindUploadState(GwAttachment attachment) {
        Timber.d("Upload state: %d", attachment.getUploadState());
        int state = attachment.getUploadState();
        // States 0 and 1 dim the row without the bar, 2 dims it and shows the bar, and 4 dims it
        // and shows the retry views. Any other value leaves the views unchanged.
        switch (state) {
            case 0:
            case 1:
                pbUploadProgress.setVisibility(View.GONE);
                setAudioContainerStateProcessing(true);
                setErrorVisibility(false);
                break;
            case 2:
                pbUploadProgress.setVisibility(View.VISIBLE);
                setAudioContainerStateProcessing(true);
                setErrorVisibility(false);
                break;
            case 3:
                pbUploadProgress.setVisibility(View.GONE);
                setErrorVisibility(false);
                // State 3 does not call setAudioContainerStateProcessing. The container alpha is
                // animated instead, and the button is enabled again.
                AnimationFactory.alphaAnimation50(clAttachmentContainer, true, 400);
                btnPlayPause.setEnabled(true);
                break;
            case 4:
                pbUploadProgress.setVisibility(View.GONE);
                setAudioContainerStateProcessing(true);
                setErrorVisibility(true);
                break;
        }
    }

    private void bindUploadProgress(double progress) {
        // progress is a fraction; for example 0.437 becomes 44.
        int percentage = (int) Math.round(progress * 100);
        Timber.d("progress == %d", percentage);
        pbUploadProgress.setProgress(percentage);
    }

    private void setErrorVisibility(boolean visible) {
        // Both views are hidden together, and only when the retry icon is currently visible.
        if (visible) {
            tvRetry.setVisibility(View.VISIBLE);
            llErrorContainer.setVisibility(View.VISIBLE);
        } else {
            if (tvRetry.getVisibility() == View.VISIBLE) {
                tvRetry.setVisibility(View.GONE);
                llErrorContainer.setVisibility(View.GONE);
            }
        }
    }

    private void bindDate() {
        tvDate.setText(DateFormatter.format.format(message.getCreated().getTime()));
    }

    private void setUpPlayPauseButton() {
        // Runs on every bind and replaces the listener, so taps always reach the current
        // playbackDelegate with this holder. The flag flips before the delegate is called.
        btnPlayPause.changeMode(FloatingMusicActionButton.Mode.PLAY_TO_PAUSE);
        btnPlayPause.setOnMusicFabClickListener((view) -> {
            if (isShowingPlay) {
                isShowingPlay = false;
                playbackDelegate.onPlayButtonClicked(this);
            } else {
                isShowingPlay = true;
                playbackDelegate.onPauseButtonClicked(this);
            }
        });
    }

    private void setPlayIconVisible(boolean visible) {
        // XOR is true only when the current icon differs from the requested one. For example, with
        // pause showing (false) and visible true, the animation runs once and the flag becomes
        // true inside the post.
        if (isShowingPlay ^ visible) {
            btnPlayPause.post(() -> {
                btnPlayPause.playAnimation();
                isShowingPlay = visible;
            });
        }
    }

    private boolean isAudioProcessingOngoing() {
        // States 1, 2 and 4 count as processing; states 0 and 3 bind as idle.
        int state = message.getAttachment().getUploadState();
        return state == 1 || state == 2 || state == 4;
    }
}
