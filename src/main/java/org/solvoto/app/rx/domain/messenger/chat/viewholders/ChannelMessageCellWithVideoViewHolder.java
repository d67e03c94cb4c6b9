/*
 * Binds one list cell for a channel message that carries a video attachment: the author avatar and
 * name, a header with own and pinned labels, a creator or moderator badge, the vote arrows and
 * score, the reply count, a quoted reply preview, and the video thumbnail with its upload state.
 * bindData must run first, because it stores the GwChannelItem and its message in fields that
 * every click handler and the thumbnail code read. While the attachment's upload state is 1, 2 or
 * 4, the holder subscribes to the store's upload progress stream for this message id. Each update
 * replaces the stored item and message and rebinds the state and the progress. User actions go to
 * the delegate, and some handlers act only when the delegate is a ChannelMessengerViewModel or a
 * ChannelMessengerInputs.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.chat.inputs.ChannelMessengerInputs;
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.ChannelMessengerViewModel;
import org.solvoto.app.rx.module.animation.AnimationFactory;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.PixelUtils;

import timber.log.Timber;

public class ChannelMessageCellWithVideoViewHolder extends MessageCellViewHolder {

    /**
     * Returns the layout resource whose views the annotated fields below bind to.
     */
    public static int getLayoutResourceId() { return R.layout.viewholder_chat_item_with_video_v2; }

    @BindView(R.id.cl_chat_item_attachment_container)
    ConstraintLayout clAttachmentContainer;
    @BindView(R.id.ll_chat_item_text_container)
    LinearLayout llTextContainer;
    @BindView(R.id.ll_chat_item_error_container)
    LinearLayout llErrorContainer;
    @BindView(R.id.tv_chat_item_play_icon)
    TextView tvPlayIcon;
    @BindView(R.id.tv_chat_item_username)
    TextView tvUsername;
    @BindView(R.id.tv_chat_item_message_date)
    TextView tvDate;
    @BindView(R.id.tv_chat_item_retry_icon)
    TextView tvRetry;
    @BindView(R.id.iv_chat_item_thumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.iv_chat_item_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.fl_chat_item_container)
    CardView flChatItemContainer;
    @BindView(R.id.pb_chat_item_upload_progress)
    ProgressBar pbUploadProgress;

    @BindView(R.id.tv_qt_sender_name)
    TextView quotedMessageSender;
    @BindView(R.id.view_quoted_message)
    ConstraintLayout quotedMessageView;
    @BindView(R.id.img_multimedia_thumb)
    ImageView quotedImageThumb;
    @BindView(R.id.tv_qt_text_post)
    TextView quotedMessagePost;

    @BindView(R.id.fab_play_audio)
    FloatingMusicActionButton replyMusicFab;

    @BindView(R.id.fl_header)
    FrameLayout messageHeader;

    @BindDimen(R.dimen.margin_cell_16) int margin24;
    @BindDimen(R.dimen.margin_cell_80) int margin80;

    @BindView(R.id.img_following_icon)
    ImageView imgFollowingIcon;

    @BindView(R.id.img_quick_reply)
    ImageView imgQuickReply;

    @BindView(R.id.img_badge)
    ImageView badge;

    @BindView(R.id.tv_num_replies)
    TextView tvNumReplies;

    @BindView(R.id.tv_num_votes)
    TextView tvNumVotes;

    @BindView(R.id.tv_is_own_message_label)
    TextView tvIsOwnMessage;

    @BindView(R.id.ll_starred)
    LinearLayout llStarred;

    @BindView(R.id.img_down_vote)
    ImageView imgDownVote;

    @BindView(R.id.img_up_vote)
    ImageView imgUpVote;

    /**
     * The attachment container is drawn half transparent while its video is processing and fully
     * opaque otherwise.
     */
    private static final float IMAGE_VIEW_ALPHA_IDLE = 1f;
    private static final float IMAGE_VIEW_ALPHA_BUSY = 0.5f;

    /**
     * Set by bindData and replaced by upload progress updates, so click handlers always act on the
     * latest copy of the item and its message.
     */
    private GWChannelMessage message;
    private GwChannelItem channelItem;

    /**
     * Receives every user action from this cell; some handlers also check which concrete type it
     * has before acting.
     */
    private ChannelMessageCellDelegate delegate;

    public ChannelMessageCellWithVideoViewHolder(View itemView, final ChannelMessageCellDelegate delegate) {
        super(itemView);
        this.delegate = delegate;
        super.setFlChatItemContainer(flChatItemContainer);
        super.setTvDate(tvDate);

        // The reply area is looked up by id and handed to the base class, which manages it from
        // there.
        FrameLayout rl = (FrameLayout) itemView.findViewById(R.id.fl_reply);
        super.setReplyLayout(rl);


        // Routes taps on the badge to onLocalBadgeClicked.
        badge.setOnClickListener(v -> onLocalBadgeClicked());
        // Reads the channel details once (take(1)) on the main thread, and only when the delegate
        // is the view model; a channel whose access is "closed" reveals the controls_disabled view
        // in this cell.
        if(delegate instanceof ChannelMessengerViewModel){
            ((ChannelMessengerViewModel)delegate).channelDetails()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channel -> {
                    if (channel.getAccess().equals("closed")) {
                        itemView.findViewById(R.id.controls_disabled).setVisibility(View.VISIBLE);
                    } else if (channel.getAccess().equals("read") && channel.getCreator_id() != Injector.getUserId()) {
                        // the moderator check currently triggers no action
                        if(channel.getModerators().contains(Injector.getUserId()))
                        {
                        }
                    }
                });
        }

    }

    @OnClick(R.id.img_badge)
    void onLocalBadgeClicked(){
        // Only a badge whose author is not the channel creator reports the channel id, so tapping
        // the creator's admin badge does nothing.
        if (message.getAuthorId()!= channelItem.getCreatorId())
            delegate.onBadgeClick(message.getChannelId());
    }

    @Override
    public void bindData(Object data) throws Exception{
        // Menus and the progress bar are reset first, so that a recycled holder does not keep the
        // state of the previous message.
        super.hideMenus();
        pbUploadProgress.setVisibility(View.GONE);
        Timber.d("Binding:"+data);
        // Data of any other type is ignored, and the views keep whatever they last showed.
        if (data instanceof GwChannelItem) {
            channelItem = (GwChannelItem) data;
            message = channelItem.getMessage();
            // The base class gets the message before the per-part binders run.
            super.setBaseMessage(message);
            this.bindUserAvatar();
            this.bindUserName();
            this.bindThumbnail();


            // Compact items hide the reply count and the quick reply icon with INVISIBLE, so those
            // views keep their space in the layout.
            if (channelItem.isCompact())
            {
                tvNumReplies.setVisibility(View.INVISIBLE);
                imgQuickReply.setVisibility(View.INVISIBLE);
            }
            else
            {
                tvNumReplies.setVisibility(View.VISIBLE);
                imgQuickReply.setVisibility(View.VISIBLE);
                // A positive count shows the number (3 shows "3"); zero or less shows the
                // localized "reply" label.
                if (message.getReply_count()>0)
                    tvNumReplies.setText(String.valueOf(message.getReply_count()));
                else
                    tvNumReplies.setText(context().getString(R.string.reply));
            }

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)flChatItemContainer.getLayoutParams();
            // Compact items are indented 60dp and the others 16dp, each converted to pixels for
            // the current screen density.
            if (channelItem.isCompact()!=null&&channelItem.isCompact())
                layoutParams.setMarginStart(PixelUtils.dpToPixel(context(),60));
            else
                layoutParams.setMarginStart(PixelUtils.dpToPixel(context(),16));

            flChatItemContainer.setLayoutParams(layoutParams);
            // The author gets the admin badge if they created the channel and the elder badge if
            // they are in the moderator list; a null moderator list or any other author hides the
            // badge.
            if(channelItem.getMessage().getAuthorId()==channelItem.getCreatorId())
            {
                badge.setVisibility(View.VISIBLE);
                badge.setImageResource(R.drawable.ic_admin_badge);
            }
            else
            if (channelItem.getModerators()==null)
            {
                badge.setVisibility(View.GONE);
            }
            else if (channelItem.getModerators().contains(channelItem.getMessage().getAuthorId()))
            {
                badge.setVisibility(View.VISIBLE);
                badge.setImageResource(R.drawable.ic_elder_badge);
            }
            else
                badge.setVisibility(View.GONE);

            // The following icon appears only when a follow status exists and its status string is
            // exactly "following".
            if(channelItem.getMessage().getAuthor().getFollowStatus()!=null) {
               if (channelItem.getMessage().getAuthor().getFollowStatus().getStatus().equals("following")) {
                   imgFollowingIcon.setVisibility(View.VISIBLE);
               } else
                   imgFollowingIcon.setVisibility(View.GONE);
            } else
                imgFollowingIcon.setVisibility(View.GONE);

            // The text shows the score, not the vote count: with 5 votes and a score of 3 it shows
            // "3". With no votes it shows the "vote" label in the neutral color.
            if (channelItem.getMessage().getVote_count()>0)
                tvNumVotes.setText(String.valueOf(channelItem.getMessage().getScore()));
            else {
                tvNumVotes.setText(context().getString(R.string.vote));
                tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
            }

            // The user's own vote picks the arrow images and the text color, overriding the color
            // set above. A vote of 1 gives a green up arrow and the primary color, -1 gives a red
            // down arrow and advisory red, and 0 leaves both arrows plain in the neutral color.
            if(channelItem.getMessage().getVote()!=null) {
                if (channelItem.getMessage().getVote()>0) {
                    imgUpVote.setImageResource(R.drawable.ic_up_green);
                    tvNumVotes.setTextColor(context().getColor(R.color.solvoto_primary_dark));
                }
                else
                    imgUpVote.setImageResource(R.drawable.ic_arrow_vote);

                if (channelItem.getMessage().getVote()<0) {
                    imgDownVote.setImageResource(R.drawable.ic_down_red);
                    tvNumVotes.setTextColor(context().getColor(R.color.advisory_red));
                }
                else
                    imgDownVote.setImageResource(R.drawable.ic_arrow_vote_1);

                if (channelItem.getMessage().getVote()==0)
                    tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
            }
            else {
                imgUpVote.setImageResource(R.drawable.ic_arrow_vote);
                imgDownVote.setImageResource(R.drawable.ic_arrow_vote_1);
                tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
            }
        }
    }

    @OnClick({R.id.tv_chat_item_username, R.id.iv_chat_item_avatar})
    void onUserClick() {
        this.delegate.onUserClick(message.getAuthor());
    }

    @OnClick(R.id.img_up_vote)
    void upVote()
    {
        // Acts as a toggle: if the current vote is already 1 or more it sends null to clear it,
        // otherwise it sends 1.
        if (message.getVote()!=null&&message.getVote()>=1)
            this.delegate.onVoteMessageClicked(message,null);
        else
        this.delegate.onVoteMessageClicked(message,1);
    }

    @OnClick(R.id.img_down_vote)
    void downVote()
    {
        // Down votes are sent only when the delegate is the view model; they toggle the same way
        // as up votes, between -1 and null.
        if(delegate instanceof ChannelMessengerViewModel) {
            if (message.getVote() != null && message.getVote() <= -1)
                this.delegate.onVoteMessageClicked(message, null);
            else
                this.delegate.onVoteMessageClicked(message, -1);
        }
    }
    @OnLongClick({R.id.cl_chat_item_attachment_container, R.id.iv_chat_item_thumbnail, R.id.ll_chat_item_error_container,R.id.tv_chat_item_username,R.id.fl_reply})
    void onLongClick() {
        // A long press opens the message menu only when isMessageClickable allows it.
        if(isMessageClickable()) {
            this.delegate.onMessageLongClick(channelItem);
        }
    }

    @OnClick({R.id.img_quick_reply, R.id.tv_num_replies, R.id.img_reply_panel})
    void onReplyClicked() {

        // The reply is forwarded only when the delegate implements ChannelMessengerInputs, but the
        // menus are hidden in every case.
        if (delegate instanceof ChannelMessengerInputs)
            ((ChannelMessengerInputs) delegate).onReplyToMessageClicked(channelItem.getMessage());
        super.hideMenus();

    }

    @OnClick({R.id.cl_chat_item_attachment_container, R.id.iv_chat_item_thumbnail, R.id.ll_chat_item_error_container, R.id.fl_reply})
    void onContainerClick() {
        // Upload state 4 asks the delegate to retry and states 3 or 0 open the video; taps in any
        // other state do nothing.
        int uploadState = message.getAttachment().getUploadState();

        // 4: upload failed; 3 and 0: video is ready to play
        if (uploadState == 4) {
            this.delegate.onMessageRetry(channelItem);
        } else if (uploadState == 3 || uploadState == 0) {
            this.delegate.onMessageVideoClick(channelItem.getMessage());
        }
    }

    @OnClick(R.id.view_quoted_message)
    void onReplyMessageClick() {
        // Taps on the quoted preview are forwarded only when the attachment carries a reply.
        if (message.getAttachment()!=null&&message.getAttachment().getReply()!=null)
            this.delegate.onMessageReplyClicked(message.getAttachment().getReply());
    }

    private boolean isMessageClickable() {
        // A message with an attachment but a null body gets an empty body written into it, which
        // makes an attachment-only message clickable.
        if (message.getAttachment() != null && message.getBody() == null) {
            message.setBody("");
        }
        // Returns false only when the body is still null or equals "Deleted".
        return message.getBody() != null && !message.getBody().equals("Deleted");
    }

    private void setUpThumbnailViewWidth() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivThumbnail.getLayoutParams();
        layoutParams.width = calculateDesiredWidth();
        ivThumbnail.setLayoutParams(layoutParams);
    }

    private int calculateDesiredWidth() {
       return itemView.getContext().getResources().getDisplayMetrics().widthPixels - margin24 - margin24 - margin80;
    }

    private void bindUserAvatar() {
            ivAvatar.setVisibility(View.VISIBLE);
            UserAbstract.setPictureIntoImageView(ivAvatar, message.getAuthor());
    }

    /**
     * The header frame shows only when the message is the user's own or pinned, and then each
     * label follows its own flag; otherwise the whole header is hidden.
     */
    private void bindUserName() {
        if (channelItem.isOwnMessage()||channelItem.getMessage().isPinned()) {
            messageHeader.setVisibility(View.VISIBLE);
            if (channelItem.isOwnMessage())
                tvIsOwnMessage.setVisibility(View.VISIBLE);
            else
                tvIsOwnMessage.setVisibility(View.GONE);

            if (channelItem.getMessage().isPinned())
                llStarred.setVisibility(View.VISIBLE);
            else
                llStarred.setVisibility(View.GONE);
        }
        else
            messageHeader.setVisibility(View.GONE);
        tvUsername.setVisibility(View.VISIBLE);
        tvUsername.setText(message.getAuthor().getDisplayName());
    }

    private void bindGravity() {

    }

    private void setMessageViewGravity(int gravity) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) quotedMessageView.getLayoutParams();
        layoutParams.gravity = gravity;
        quotedMessageView.setLayoutParams(layoutParams);
    }

    private void bindThumbnail() {
        // The gradient background is set on every bind and is replaced below by the black shape
        // when there is no image to show.
        ivThumbnail.setBackground(ContextCompat.getDrawable(context(), R.drawable.gradient_overlay_with_radius));
        // States 1, 2 and 4 dim the container, apply the detailed state, and start listening for
        // upload progress; any other state shows the play icon and hides the progress bar and
        // error views.
        if (isVideoProcessingOngoing()) {
            setVideoContainerStateProcessing(true);
            bindUploadState(message.getAttachment());
            subscribeToProcessUpdates();
        } else {
            setVideoContainerStateProcessing(false);
            pbUploadProgress.setVisibility(View.GONE);
            setErrorVisibility(false);
        }

        GwAttachment attachment = message.getAttachment();

        // A local file, when present, is used before the remote thumbnail, so the sender sees the
        // picture before any server thumbnail exists.
        if (attachment.getFile() != null) {
            setUpPicture(attachment.getFile().getAbsolutePath());
        }
        else {
            String url = message.getAttachment().getThumbnail();
            if (!TextUtils.isEmpty(url)) {
                setUpPicture(PictureUtils.buildPictureUrl(url, "content", "wide"));
            }
            else {
                // With no thumbnail URL, the pending Glide load is cleared so that an image from a
                // recycled row cannot show up here.
                Glide.with(context()).clear(ivThumbnail);
                ivThumbnail.setBackground(ContextCompat.getDrawable(context(), R.drawable.shape_radius_black_10dp));
            }
        }

        // The quoted preview shows the reply's author name; the base class fills the text by
        // attachment type, and processImage sets the small image and the audio button.
        if (message.getAttachment()!=null&&message.getAttachment().getReply()!=null) {

                if (message.getAttachment().getReply()!=null) {
                    Reply reply = message.getAttachment().getReply();

                    quotedMessageView.setVisibility(View.VISIBLE);
                    quotedMessageSender.setText(reply.getAuthor_name());
                    super.bindMessageAttachmentType(reply, quotedMessagePost);
                    processImage(reply, quotedImageThumb, replyMusicFab);
                }

        } else
            quotedMessageView.setVisibility(View.GONE);
    }

    /**
     * Processing hides the play icon, so a video cannot look playable while its container is
     * dimmed.
     */
    private void setVideoContainerStateProcessing(boolean processing) {
        clAttachmentContainer.setAlpha(processing ? IMAGE_VIEW_ALPHA_BUSY : IMAGE_VIEW_ALPHA_IDLE);
        tvPlayIcon.setVisibility(processing ? View.GONE : View.VISIBLE);
    }

    private void subscribeToProcessUpdates() {
        // The stream is filtered to this message's id and tied to the holder's lifecycle by
        // bindToLifecycle; each pair holds the updated item and a progress fraction.
        getStore()
                .outputs()
                .channelsState()
                .uploadProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(pair -> Timber.d("Upload message %d", pair.first.getMessage().get_id()))
                .filter(pair -> pair.first.getMessage().get_id() == message.get_id())
                .compose(this.bindToLifecycle())
                .doOnNext(pair -> Timber.d("Upload progress: %f", pair.second))
                .subscribe(pair -> {
                    channelItem = pair.first;
                    this.message = pair.first.getMessage();
                    GwAttachment attachment = message.getAttachment();
                    bindUploadState(attachment);
                    bindUploadProgress(pair.second);
                });
    }

    private void bindUploadState(GwAttachment attachment) {
        Timber.d("Upload state: %d", attachment.getUploadState());
        // Only state 2 shows the progress bar and only state 4 shows the retry views; states 0, 1,
        // 2 and 4 dim the container. State 3 shows the play icon and runs alphaAnimation50 on the
        // container with 400 as its last argument. Any other value leaves the views as they are.
        switch (attachment.getUploadState()) {
            case 0:
            case 1: {
                pbUploadProgress.setVisibility(View.GONE);
                setVideoContainerStateProcessing(true);
                setErrorVisibility(false);
                break;
            }
            case 2: {
                pbUploadProgress.setVisibility(View.VISIBLE);
                setVideoContainerStateProcessing(true);
                setErrorVisibility(false);
                break;
            }
            case 4: {
                pbUploadProgress.setVisibility(View.GONE);
                setVideoContainerStateProcessing(true);
                setErrorVisibility(true);
                break;
            }
            case 3: {
                pbUploadProgress.setVisibility(View.GONE);
                setErrorVisibility(false);
                tvPlayIcon.setVisibility(View.VISIBLE);
                AnimationFactory.alphaAnimation50(clAttachmentContainer, true, 400);
                break;
            }
        }
    }

    private void bindUploadProgress(double progress) {
        // The fraction is turned into a rounded percent: 0.456 becomes round(45.6) = 46.
        int progressPercent = (int) Math.round(progress * 100);
        Timber.d("progress == %d", progressPercent);
        pbUploadProgress.setProgress(progressPercent);
    }

    private void setErrorVisibility(boolean show) {
        if (show) {
            tvRetry.setVisibility(View.VISIBLE);
            llErrorContainer.setVisibility(View.VISIBLE);
        }
        else {
            // The retry icon and the error container are hidden together, and only if the retry
            // icon is currently visible.
            if (tvRetry.getVisibility() == View.VISIBLE) {
                tvRetry.setVisibility(View.GONE);
                llErrorContainer.setVisibility(View.GONE);
            }
        }
    }

    private void setUpPicture(String imagePath) {
        // Glide crops the image to fill the view and then rounds its corners with a radius of 16
        // pixels.
        Glide.with(context()).load(imagePath)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16)))
                .into(ivThumbnail);

    }

    private boolean isVideoProcessingOngoing() {
        int uploadState = message.getAttachment().getUploadState();
        // States 0 and 3, and any other value, count as not processing.
        return uploadState == 1 ||
                uploadState == 2 ||
                uploadState == 4;
    }
}
