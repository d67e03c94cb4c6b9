/*
 * Binds a channel message that carries an audio attachment into a list cell, with author header,
 * badge, votes, reply count, quoted reply and an inline player. Each bindData call first notifies
 * the AudioPlaybackDelegate, then stores the item and message, fills the views, and replaces the
 * cell's ExoPlayer so that one player belongs to each bind. Playback starts only when the loader
 * view is tapped, which hands the computed media URL to startPlayback. Clicks are forwarded to
 * ChannelMessageCellDelegate; some actions are gated on the delegate also being a
 * ChannelMessengerViewModel or ChannelMessengerInputs. An upload-progress subscription and a
 * Handler-driven countdown can replace the stored item and message after binding.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.chat.inputs.ChannelMessengerInputs;
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.ChannelMessengerViewModel;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.PixelUtils;

import timber.log.Timber;

/**
 * Viewholder displaying a message with audio
 */
public class ChannelMessageCellWithAudioViewHolder extends MessageCellViewHolder {

    /**
     * Alpha applied to the attachment container while the upload state counts as processing; the
     * idle value restores full opacity.
     */
    private static final float AUDIO_VIEW_ALPHA_BUSY = 0.5F;
    private static final float AUDIO_VIEW_ALPHA_IDLE = 1.0F;

    /**
     * Told about each new bind before this holder's fields change, so it still sees the previous
     * item through getChannelItem.
     */
    private AudioPlaybackDelegate playbackDelegate;

    @BindView(R.id.tv_chat_item_username)
    TextView tvUsername;
    @BindView(R.id.iv_chat_item_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_chat_item_message_date)
    TextView tvDate;
    @BindView(R.id.fl_chat_item_container)
    CardView flChatItemContainer;
    @BindView(R.id.ll_chat_item_text_container)
    LinearLayout llTextContainer;
    @BindView(R.id.cv_chat_item_attachment_container)
    View contentParentView;
    @BindView(R.id.cl_chat_item_attachment_container)
    ConstraintLayout clAttachmentContainer;
    @BindView(R.id.fab_play_audio)
    FloatingMusicActionButton replyMusicFab;

    @BindDimen(R.dimen.margin_cell_16)
    int margin24;
    @BindDimen(R.dimen.margin_cell_8)
    int margin8;
    @BindDimen(R.dimen.margin_cell_80)
    int margin80;

    @BindView(R.id.fl_header)
    FrameLayout messageHeader;

    @BindView(R.id.ll_chat_item_error_container)
    LinearLayout llErrorContainer;

    @BindView(R.id.tv_num_replies)
    TextView tvNumReplies;
    @BindDrawable(R.drawable.ripple_messenger_green)
    Drawable rippleBackgroundAny;

    @BindDrawable(R.drawable.ripple_messenger_gray)
    Drawable rippleBackgroundCurrentUser;

    @BindView(R.id.tv_is_own_message_label)
    TextView tvIsOwnMessage;
    @BindView(R.id.ll_starred)
    LinearLayout llStarred;

    @BindView(R.id.img_badge)
    ImageView badge;
    @BindView(R.id.img_quick_reply)
    ImageView imgQuickReply;

    @BindView(R.id.tv_num_votes)
    TextView tvNumVotes;
    @BindView(R.id.img_following_icon)
    ImageView imgFollowingIcon;
    @BindView(R.id.img_up_vote)
    ImageView imgUpVote;
    @BindView(R.id.img_down_vote)
    ImageView imgDownVote;
    @BindView(R.id.view_quoted_message)
    ConstraintLayout quotedMessageView;
    @BindView(R.id.tv_qt_sender_name)
    TextView quotedMessageSender;
    @BindView(R.id.tv_qt_text_post)
    TextView quotedMessagePost;
    @BindView(R.id.img_multimedia_thumb)
    ImageView quotedImageThumb;
    @BindView(R.id.pcv_vfv_player_control)
    PlayerControlView mediaController;
    @BindView(R.id.play_loader)
    View player;

    /**
     * Created fresh in every bindData and released both before the next one is built and in
     * destroy.
     */
    SimpleExoPlayer mediaPlayer;

    private boolean isShowingPlay = true;

    private GwChannelItem channelItem;
    private GWChannelMessage message;
    private ChannelMessageCellDelegate delegate;
    /**
     * The no-argument Handler uses the looper of the thread that builds the holder; one delayed
     * step runs per countdown second.
     */
    private Handler countdownHandler = new Handler();

    public ChannelMessageCellWithAudioViewHolder(View itemView,
                                                 ChannelMessageCellDelegate delegate,
                                                 AudioPlaybackDelegate playbackDelegate) {
        // The base class gets the container, date view and reply layout here, before any bind, so
        // its shared helpers can act on them.
        super(itemView);
        this.delegate = delegate;
        this.playbackDelegate = playbackDelegate;
        super.setFlChatItemContainer(flChatItemContainer);
        super.setTvDate(tvDate);
        super.setReplyLayout(itemView.findViewById(R.id.fl_reply));
        badge.setOnClickListener(v -> onLocalBadgeClicked());

        // Only a ChannelMessengerViewModel delegate exposes channel details; the first emission is
        // read on the main thread, and a closed channel shows the controls_disabled overlay.
        if(delegate instanceof ChannelMessengerViewModel){
            ((ChannelMessengerViewModel) delegate).channelDetails().take(1).observeOn(AndroidSchedulers.mainThread()).subscribe(channel -> {
                if (channel.getAccess().equals("closed")) {
                    itemView.findViewById(R.id.controls_disabled).setVisibility(View.VISIBLE);
                } else if (channel.getAccess().equals("read") && channel.getCreator_id() != Injector.getUserId()) {
                    channel.getModerators().contains(Injector.getUserId());
                }
            });
        }
    }

    @OnClick(R.id.img_badge)
    void onLocalBadgeClicked() {
        // Creator-authored messages carry the admin badge and do nothing on tap; any other badge
        // opens the message's channel through the delegate.
        if(message.getAuthorId() != channelItem.getCreatorId()) {
            delegate.onBadgeClick(message.getChannelId());
        }
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Menus are hidden before the type check, so a recycled cell never keeps an open menu,
        // even when the data is ignored.
        super.hideMenus();
        if (!(data instanceof GwChannelItem)) {
            return;
        }
        Timber.d("AUDIO: " + data);
        // Called before channelItem and message are replaced, so the delegate can compare the
        // incoming item with the one this holder still shows.
        playbackDelegate.onNewDataBind(this, (GwChannelItem) data);

        channelItem = (GwChannelItem) data;
        message = channelItem.getMessage();
        super.setBaseMessage(message);

        bindUserAvatar();
        bindUserName();
        bindReply();

        // Compact items hide the reply count and quick reply with INVISIBLE, so they keep their
        // space; otherwise the count is shown, or the word for reply when it is zero.
        if (channelItem.isCompact()) {
            tvNumReplies.setVisibility(View.INVISIBLE);
            imgQuickReply.setVisibility(View.INVISIBLE);
        } else {
            tvNumReplies.setVisibility(View.VISIBLE);
            imgQuickReply.setVisibility(View.VISIBLE);
            if(message.getReply_count() > 0) {
                tvNumReplies.setText(String.valueOf(message.getReply_count()));
            } else {
                tvNumReplies.setText(context().getString(R.string.reply));
            }
        }

        // A recycled holder still owns the previous item's player; releasing it first keeps
        // players from piling up across binds.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new SimpleExoPlayer.Builder(context()).build();
        mediaController.setPlayer(mediaPlayer);
        String mediaUrl;
        // An attachment that still has a local File plays from its file Uri; otherwise the first
        // server URL path is joined to the configured protocol and pictures base URL, as protocol
        // + "://" + base + path.
        if (message.getAttachment().getFile() != null) {
            mediaUrl = String.valueOf(Uri.fromFile(message.getAttachment().getFile()));
        } else {
            String picturePath = message.getAttachment().getUrls().get(0);
            mediaUrl = GwConfig.apiProtocol() + "://" + GwConfig.picturesBaseUrl() + picturePath;
        }
        player.setVisibility(View.VISIBLE);
        // The loader view stays visible until tapped; the tap prepares the player with the URL
        // captured for this bind and then hides itself.
        player.setOnClickListener(v -> {
            startPlayback(mediaUrl);
            v.setVisibility(View.GONE);
        });

        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) flChatItemContainer.getLayoutParams());

        // Compact items are indented 60dp and others 16dp; the null check keeps an unset flag on
        // the 16dp branch.
        if(channelItem.isCompact() != null && channelItem.isCompact()) {
            layoutParams.setMarginStart(PixelUtils.dpToPixel(context(), 60));
        } else {
            layoutParams.setMarginStart(PixelUtils.dpToPixel(context(), 16));
        }

        flChatItemContainer.setLayoutParams(layoutParams);

        // The creator's messages get the admin badge; otherwise an author listed among the
        // moderators gets the elder badge, and the badge is hidden for everyone else.
        if(channelItem.getMessage().getAuthorId() == channelItem.getCreatorId()) {
            badge.setVisibility(View.VISIBLE);
            badge.setImageResource(R.drawable.ic_admin_badge);
        } else if(channelItem.getModerators() != null && channelItem.getModerators().contains(channelItem.getMessage().getAuthorId())) {
            badge.setVisibility(View.VISIBLE);
            badge.setImageResource(R.drawable.ic_elder_badge);
        } else {
            badge.setVisibility(View.GONE);
        }

        // The following icon shows only when the author has a follow status whose value is
        // "following"; a missing status hides it.
        if(channelItem.getMessage().getAuthor().getFollowStatus() != null) {
            if(channelItem.getMessage().getAuthor().getFollowStatus().getStatus().equals("following")) {
                imgFollowingIcon.setVisibility(View.VISIBLE);
            } else {
                imgFollowingIcon.setVisibility(View.GONE);
            }
        } else {
            imgFollowingIcon.setVisibility(View.GONE);
        }


        // With at least one vote the score is shown, otherwise the word for vote in the neutral
        // color; the user's own vote below can then recolor it.
        if(channelItem.getMessage().getVote_count() > 0) {
            tvNumVotes.setText(String.valueOf(channelItem.getMessage().getScore()));
        } else {
            tvNumVotes.setText(context().getString(R.string.vote));
            tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
        }
        // The user's vote picks the arrows and color: vote 1 gives a green up arrow and primary
        // color, vote -1 a red down arrow and advisory red, vote 0 two plain arrows and neutral
        // color.
        if(channelItem.getMessage().getVote() != null) {
            if(channelItem.getMessage().getVote() > 0) {
                imgUpVote.setImageResource(R.drawable.ic_up_green);
                tvNumVotes.setTextColor(context().getColor(R.color.solvoto_primary_dark));
            } else {
                imgUpVote.setImageResource(R.drawable.ic_arrow_vote);
            }

            if(channelItem.getMessage().getVote() < 0) {
                imgDownVote.setImageResource(R.drawable.ic_down_red);
                tvNumVotes.setTextColor(context().getColor(R.color.advisory_red));
            } else {
                imgDownVote.setImageResource(R.drawable.ic_arrow_vote_1);
            }

            if(channelItem.getMessage().getVote() == 0) {
                tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
            }
        } else {
            imgUpVote.setImageResource(R.drawable.ic_arrow_vote);
            imgDownVote.setImageResource(R.drawable.ic_arrow_vote_1);
            tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
        }
    }

    /**
     * The media item is set and play-when-ready is raised before prepare, so audio begins as soon
     * as the player has buffered.
     */
    private void startPlayback(String mediaUrl) {
        mediaPlayer.setMediaItem(MediaItem.fromUri(mediaUrl));
        mediaPlayer.setPlayWhenReady(true);
        mediaPlayer.prepare();
    }

    @OnClick({R.id.ll_reply, R.id.img_replies, R.id.fab_reply})
    void onReplyClicked() {
        // Only a delegate that also implements ChannelMessengerInputs receives the reply request;
        // menus are hidden either way.
        if(delegate instanceof ChannelMessengerInputs) {
            ((ChannelMessengerInputs) delegate).onReplyToMessageClicked(channelItem.getMessage());
        }
        super.hideMenus();

    }

    @OnClick({R.id.iv_chat_item_avatar, 2131430417})
    void onUserClick() {
        delegate.onUserClick(message.getAuthor());
    }

    @OnLongClick({R.id.cv_chat_item_attachment_container, 2131428460, 2131427934})
    void onLongClick() {
        // The long press is forwarded only for clickable messages, and playback is paused first so
        // audio stops while the delegate acts on the message.
        if (isMessageClickable()) {
            if(mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            delegate.onMessageLongClick(channelItem);
        }
    }

    @OnClick({R.id.img_up_vote})
    void upVote() {
        // Tapping up when the current vote is already 1 or more sends null to clear it; any other
        // state, including no vote, sends 1.
        if (message.getVote() != null && message.getVote() >= 1) {
            delegate.onVoteMessageClicked(message, null);
        } else {
            delegate.onVoteMessageClicked(message, 1);
        }
    }

    @OnClick({R.id.img_down_vote})
    void downVote() {
        // Down-votes go through only for a ChannelMessengerViewModel delegate; a vote of -1 or
        // less is cleared with null, otherwise -1 is sent.
        if (delegate instanceof ChannelMessengerViewModel) {
            if (message.getVote() != null && message.getVote() <= -1) {
                delegate.onVoteMessageClicked(message, null);
            } else {
                delegate.onVoteMessageClicked(message, -1);
            }
        }
    }

    @OnClick({R.id.cv_chat_item_attachment_container, 2131427934})
    void onContainerClick() {
        GwAttachment attachment = message.getAttachment();

        int uploadState = attachment.getUploadState();

        // Upload state 4 asks the delegate to retry the upload; states 3 and 0 open the image
        // viewer, and only for an attachment typed "image".
        if (uploadState == 4) {
            delegate.onMessageRetry(channelItem);
        } else if (uploadState == 3 || uploadState == 0) {
            if(attachment.getType().equals("image")) {
                delegate.onMessageImageClick(channelItem.getMessage());
            }
        }
    }

    @OnClick(R.id.view_quoted_message)
    void onReplyMessageClick() {
        // Only a message whose attachment quotes a reply forwards that reply; taps on other
        // messages are ignored.
        if (message.getAttachment() != null) {
            if (message.getAttachment().getReply() != null) {
                delegate.onMessageReplyClicked(message.getAttachment().getReply());
            }
        }
    }

    void onRetryClick() {
        // Unlike onContainerClick, this reads the attachment without a null check, so it expects a
        // message that has one.
        if (message.getAttachment().getUploadState() == 4) { // Error state
            delegate.onMessageRetry(channelItem);
        }
    }

    private void bindReply() {
        // The quoted block appears only when the attachment carries a reply; its text and
        // thumbnail come from the base-class helpers, with the music button passed for audio
        // replies.
        if (message.getAttachment() != null && message.getAttachment().getReply() != null) {
            Timber.d(message.getAttachment().toString());
            Reply reply = message.getAttachment().getReply();
            quotedMessageView.setVisibility(View.VISIBLE);
            quotedMessageSender.setText(reply.getAuthor_name());
            bindMessageAttachmentType(reply, quotedMessagePost);
            processImage(reply, quotedImageThumb, replyMusicFab);
        } else {
            quotedMessageView.setVisibility(View.GONE);
        }
    }

    public GwChannelItem getChannelItem() {
        return channelItem;
    }

    @Override
    protected void destroy() {
        super.destroy();
        if(mediaPlayer != null){
            mediaPlayer.release();
        }
    }

    public void setAudioBuffering(boolean on) {
    }

    /**
     * Starts a countdown from the time left in the given MediaPlayer and stops it when that player
     * signals completion.
     */
    public void startVisualization(MediaPlayer player) {
        bindDuration(player);
        player.setOnCompletionListener(mp -> stopVisualization());
    }

    public void stopVisualization() {
        setPlayIconVisible(true);
        pauseCountdown();
    }

    private boolean isMessageClickable() {
        // An attachment message with no body gets an empty body here, so it counts as clickable;
        // only a body equal to "Deleted" is refused after that.
        if(message.getAttachment() != null && message.getBody() == null) {
            message.setBody("");
        }

        return message.getBody() != null && !message.getBody().equals("Deleted");
    }

    /**
     * Sets the container background depending on whether the message is the user's own.
     */
    private void setUpAudioVisualizerViewWidth() {
        clAttachmentContainer.setBackground(
                channelItem.isOwnMessage()
                        ? rippleBackgroundCurrentUser
                        : rippleBackgroundAny
        );
    }

    /**
     * The avatar is made visible on every bind so a recycled cell shows it again; the picture is
     * loaded from the author.
     */
    private void bindUserAvatar() {
        ivAvatar.setVisibility(View.VISIBLE);
        UserAbstract.setPictureIntoImageView(ivAvatar, message.getAuthor());
    }

    private void bindUserName() {
        // The header shows for own or pinned messages, with the own label and the starred row
        // toggled separately; the username is always visible.
        if(channelItem.isOwnMessage() || channelItem.getMessage().isPinned()) {
            messageHeader.setVisibility(View.VISIBLE);
            if(channelItem.isOwnMessage()) {
                tvIsOwnMessage.setVisibility(View.VISIBLE);
            } else {
                tvIsOwnMessage.setVisibility(View.GONE);
            }

            if(channelItem.getMessage().isPinned()) {
                llStarred.setVisibility(View.VISIBLE);
            } else {
                llStarred.setVisibility(View.GONE);
            }
        } else {
            messageHeader.setVisibility(View.GONE);
        }
        tvUsername.setVisibility(View.VISIBLE);
        tvUsername.setText(message.getAuthor().getDisplayName());
    }

    /**
     * Both views must sit in LinearLayout parents, as their layout params are cast to
     * LinearLayout.LayoutParams; the same gravity keeps the attachment and quoted message aligned.
     */
    private void setMessageViewGravity(int gravity) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentParentView.getLayoutParams();
        layoutParams.gravity = gravity;
        contentParentView.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) quotedMessageView.getLayoutParams();
        layoutParams.gravity = gravity;
        quotedMessageView.setLayoutParams(layoutParams);
    }

    private void bindAudioProcessingState() {

        // While processing, the container is dimmed and upload updates are observed; otherwise it
        // is shown at full alpha without a subscription.
        if (isAudioProcessingOngoing()) {

            // Dim the container while processing
            setAudioContainerStateProcessing(true);

            // Observe the upload updates
            subscribeToProcessUpdates();
        } else {
            setAudioContainerStateProcessing(false);
        }
    }

    private void bindDuration(MediaPlayer player) {

        // Remaining time is duration minus position in milliseconds, rounded to whole seconds:
        // 4600 ms left rounds 4.6 up to 5, and 4400 ms down to 4.
        if(player != null) {
            int duration = (player.getDuration() - player.getCurrentPosition());

            if(duration != -1) {
                startCountdown(Math.round(duration / (float) 1000));
            }
        }
    }

    private void bindDuration(int seconds) {
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;
    }

    /**
     * Counts down the remaining seconds, one step per second.
     */
    private void startCountdown(int leftToElapse) {

        bindDuration(leftToElapse);

        // Start the countdown for the next second
        countdownHandler.removeCallbacksAndMessages(null);
        // Clearing all pending callbacks first keeps a single countdown chain alive; starting from
        // 3 the steps run 3, 2, 1, 0 a second apart and stop after 0.
        countdownHandler.postDelayed(() -> {

            if (leftToElapse > 0) {
                // Go for another iteration
                startCountdown(leftToElapse - 1);
            }
        }, 1000);
    }

    private void pauseCountdown() {
        // Removing every pending callback halts the chain at its current second.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    private void bindDate() {
    }

    private void bindGravity() {
    }

    /**
     * Sets the audio container alpha depending on the processing state
     */
    private void setAudioContainerStateProcessing(boolean processing) {
        // Alpha is the only visual used for the processing state here.
        clAttachmentContainer.setAlpha(processing ? AUDIO_VIEW_ALPHA_BUSY : AUDIO_VIEW_ALPHA_IDLE);
    }

    /**
     * Subscribes to the upload progress updates of this message
     */
    private void subscribeToProcessUpdates() {

        // The shared upload stream is narrowed to events whose message id matches this cell's, and
        // is tied to the holder's lifecycle through bindToLifecycle.
        getStore().outputs().channelsState().uploadProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(uploadStateUpdate -> Timber.d(
                        "Upload message %d", uploadStateUpdate.first.getMessage().get_id()
                ))
                .filter(uploadStateUpdate -> uploadStateUpdate.first.getMessage().get_id() == message.get_id())
                .compose(bindToLifecycle())
                .doOnNext(dataPair -> Timber.d("Upload progress: %f", dataPair.second))
                .subscribe(dataPair -> {
                    // Update the state, and the progress
                    channelItem = dataPair.first;
                    // Each matching update replaces the stored item and message, so later clicks
                    // and state checks read the newest upload state.
                    message = channelItem.getMessage();
                    bindUploadState(message.getAttachment());
                    bindUploadProgress(dataPair.second);
                });
    }

    /**
     * Logs the upload state.
     *
     * @param attachment the message attachment with the new state
     */
    private void bindUploadState(GwAttachment attachment) {
        int state = attachment.getUploadState();
        Timber.d("Upload state: %d", state);
    }

    /**
     * Logs the upload progress.
     *
     * @param progress progress between 0 and 1
     */
    private void bindUploadProgress(double progress) {
        // Progress is scaled to a whole percentage for the log, so 0.426 appears as 43.
        Timber.d("progress == %d", (int) Math.round(progress * 100));
    }

    private void setErrorVisibility(boolean visible) {
        // Only the visible case touches the error container.
        if (visible) {
            llErrorContainer.setVisibility(View.VISIBLE);
        }
    }

    private boolean isAudioProcessingOngoing() {
        int state = message.getAttachment().getUploadState();
        // States 1, 2 and 4 count as processing; state 4 is also the one the click handlers treat
        // as a retry, so a cell in that state stays dimmed.
        return (state == 1 || state == 2 || state == 4);
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_chat_item_with_audio_v2;
    }

    /**
     * Callbacks for the screen-level audio playback; the holder passes itself so the
     * implementation can reach the cell and its item.
     */
    public interface AudioPlaybackDelegate {
        void onPlayButtonClicked(ChannelMessageCellWithAudioViewHolder cellVH);

        void onPauseButtonClicked(ChannelMessageCellWithAudioViewHolder cellVH);

        void onNewDataBind(ChannelMessageCellWithAudioViewHolder cellVH, GwChannelItem data);
    }

    private void setPlayIconVisible(boolean isVisibleIcon) {
    }

    private void setUpPlayPauseButton() {
    }
}
