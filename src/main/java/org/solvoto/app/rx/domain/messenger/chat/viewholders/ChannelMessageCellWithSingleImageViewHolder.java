/*
 * Binds a channel feed item whose message carries one image or GIF attachment into a chat cell,
 * and routes taps on the cell to a ChannelMessageCellDelegate. bindData takes a GwChannelItem and
 * stores it and its message in fields. It then sets margins, badges, follow and vote state,
 * avatar, header, picture, quoted reply and body text in turn. The click handlers read those same
 * fields, so they rely on bindData having run first. While the attachment's upload state is 1, 2
 * or 4, the cell listens to the store's upload-progress stream for its own message id and rebinds
 * the progress bar and error views as updates arrive.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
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
import butterknife.BindDrawable;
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
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.module.animation.AnimationFactory;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.utils.PixelUtils;

import timber.log.Timber;

public class ChannelMessageCellWithSingleImageViewHolder extends MessageCellViewHolder {

    @BindView(R.id.fl_chat_item_container)
    CardView flChatItemContainer;
    @BindView(R.id.ll_chat_item_error_container)
    LinearLayout llErrorContainer;
    @BindView(R.id.iv_chat_item_image)
    ImageView ivImage;
    @BindView(R.id.cl_chat_item_attachment_container)
    ConstraintLayout clAttachmentContainer;
    @BindView(R.id.cv_chat_item_attachment_container)
    CardView cvContainer;
    @BindView(R.id.iv_chat_item_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.img_following_icon)
    ImageView imgFollowingIcon;
    @BindView(R.id.tv_chat_item_username)
    TextView tvUsername;
    @BindView(R.id.tv_chat_item_message)
    TextView tvMessageBody;
    @BindView(R.id.tv_chat_item_message_date)
    TextView tvDate;
    @BindView(R.id.fl_chat_item_date_container)
    FrameLayout flDateContainer;
    @BindView(R.id.tv_chat_item_gif_watermark)
    TextView tvGifWatermark;
    @BindView(R.id.tv_chat_item_retry_icon)
    TextView tvRetry;
    @BindView(R.id.pb_chat_item_upload_progress)
    ProgressBar pbUploadProgress;
    @BindView(R.id.tv_num_votes)
    TextView tvNumVotes;
    @BindView(R.id.tv_num_replies)
    TextView tvNumReplies;
    @BindView(R.id.img_quick_reply)
    ImageView imgQuickReply;
    @BindView(R.id.fl_header)
    FrameLayout messageHeader;
    @BindView(R.id.tv_qt_text_post)
    TextView quotedMessagePost;
    @BindView(R.id.tv_qt_sender_name)
    TextView quotedMessageSender;
    @BindView(R.id.view_quoted_message)
    ConstraintLayout quotedMessageView;
    @BindView(R.id.img_multimedia_thumb)
    ImageView quotedImageThumb;
    @BindView(R.id.fab_play_audio)
    FloatingMusicActionButton replyMusicFab;
    @BindView(R.id.img_up_vote)
    ImageView imgUpVote;
    @BindView(R.id.img_down_vote)
    ImageView imgDownVote;
    @BindView(R.id.ll_starred)
    LinearLayout llStarred;
    @BindView(R.id.img_badge)
    ImageView badge;
    @BindView(R.id.tv_is_own_message_label)
    TextView tvIsOwnMessage;

    @BindDrawable(R.drawable.ripple_messenger_green)
    Drawable rippleBackgroundAny;
    @BindDrawable(R.drawable.ripple_messenger_gray)
    Drawable rippleBackgroundCurrentUser;

    /**
     * Container opacity: full when the attachment is idle, half while an upload is pending,
     * running or failed; applied only through setImageContainerStateProcessing.
     */
    private static final float IMAGE_VIEW_ALPHA_IDLE = 1.0f;
    private static final float IMAGE_VIEW_ALPHA_BUSY = 0.5f;

    /**
     * Counted twice in calculateDesiredWidth, once for each side of the cell.
     */
    @BindDimen(R.dimen.margin_cell_16)
    int margin24;
    @BindDimen(R.dimen.margin_cell_80)
    int margin80;

    @BindDimen(R.dimen.max_width)
    int maxWidth;
    @BindDimen(R.dimen.max_height)
    int maxHeight;

    /**
     * Shared by setUpPicture and setUpGif: the image is cropped to fill the view, then its corners
     * are rounded with a 16-pixel radius.
     */
    RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(),
            new RoundedCorners(16));

    /**
     * message and channelItem are set by bindData and replaced by each matching upload-progress
     * update, so handlers always act on the latest copy.
     */
    private GWChannelMessage message;
    private GwChannelItem channelItem;
    private ChannelMessageCellDelegate delegate;

    /**
     * The card and date views and the reply layout are passed to the base class right after
     * binding. For a ChannelMessengerViewModel delegate, the channel details are also read once.
     */
    public ChannelMessageCellWithSingleImageViewHolder(View itemView, ChannelMessageCellDelegate delegate) {
        super(itemView);

        this.delegate = delegate;
        super.setFlChatItemContainer(flChatItemContainer);
        super.setTvDate(tvDate);
        super.setReplyLayout(itemView.findViewById(R.id.fl_reply));

        badge.setOnClickListener(view -> onLocalBadgeClicked());

        // Only a ChannelMessengerViewModel exposes channelDetails. take(1) reads a single
        // emission, and results are observed on the main thread because they change views.
        if (delegate instanceof ChannelMessengerViewModel) {

            ((ChannelMessengerViewModel) delegate).channelDetails()
                    .take(1).observeOn(AndroidSchedulers.mainThread()).subscribe(channel -> {
                        // A channel with access "closed" shows the controls_disabled overlay over
                        // this cell.
                        if (channel.getAccess().equals("closed")) {
                            itemView.findViewById(R.id.controls_disabled).setVisibility(View.VISIBLE);
                        } else if (channel.getAccess().equals("read")
                                && channel.getCreator_id() != Injector.getUserId()) {
                            channel.getModerators().contains(Injector.getUserId());
                        }
                    });
        }

    }

    /**
     * Handles clicks on the author's badge, unless the author is the channel creator.
     */
    @OnClick(R.id.img_badge)
    void onLocalBadgeClicked() {

        // Compares author and creator ids, so a tap on the creator's own badge does nothing. For
        // example, author 7 and creator 7 sends no callback, while author 9 and creator 7 reports
        // the message's channel id.
        if (message.getAuthorId() != channelItem.getCreatorId()) {
            delegate.onBadgeClick(message.getChannelId());
        }
    }

    /**
     * Layout inflated for this cell type.
     */
    public static int getLayoutResourceId() {
        return R.layout.viewholder_chat_item_with_single_image_v2;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // The holder is reused across items, so menus and the body view are reset first. The body
        // is shown again by bindMessage only if it is non-null; data that is not a GwChannelItem
        // leaves just this reset.
        hideMenus();
        tvMessageBody.setVisibility(View.GONE);

        if (data instanceof GwChannelItem) {

            channelItem = (GwChannelItem) data;
            message = channelItem.getMessage();
            // The message is handed to the base class before the bind steps below, which all read
            // the fields set here.
            setBaseMessage(message);

            setUpImageViewWidth();

            bindUserAvatar();
            bindUserName();
            bindGravity();
            bindPicture();
            bindMessage();

            // Compact items hide the reply count and quick-reply icon with INVISIBLE, so they
            // still take up their space in the layout.
            if (channelItem.isCompact()) {
                tvNumReplies.setVisibility(View.INVISIBLE);
                imgQuickReply.setVisibility(View.INVISIBLE);
            } else {
                tvNumReplies.setVisibility(View.VISIBLE);
                imgQuickReply.setVisibility(View.VISIBLE);
                // A count of 3 shows "3", while a count of 0 shows the reply label instead of a
                // number.
                if (message.getReply_count() > 0) {
                    tvNumReplies.setText(String.valueOf(message.getReply_count()));
                } else {
                    tvNumReplies.setText(context().getString(R.string.reply));
                }
            }
        }
    }

    @OnClick({2131428477, 2131428759, 2131430520})
    void onReplyClicked() {
        // Only delegates that also implement ChannelMessengerInputs receive the reply request;
        // menus are hidden either way.
        if (delegate instanceof ChannelMessengerInputs) {
            ((ChannelMessengerInputs) delegate).onReplyToMessageClicked(channelItem.getMessage());
        }
        hideMenus();
    }

    @OnClick({R.id.iv_chat_item_avatar, R.id.tv_chat_item_username})
    void onUserClick() {
        delegate.onUserClick(message.getAuthor());
    }

    @OnClick(R.id.img_up_vote)
    void upVote() {

        // Toggles the upvote. If the current vote is 1 or more, null is sent to clear it;
        // otherwise 1 is sent. For example, a current vote of -1 becomes 1.
        if (message.getVote() != null && message.getVote() >= 1) {
            delegate.onVoteMessageClicked(message, null);
        } else {
            delegate.onVoteMessageClicked(message, 1);
        }
    }

    @OnClick(R.id.img_down_vote)
    void downVote() {

        // Downvotes are forwarded only for ChannelMessengerViewModel delegates. A vote of -1 or
        // lower sends null to clear it; a null or positive vote sends -1.
        if (delegate instanceof ChannelMessengerViewModel) {
            if (message.getVote() != null && message.getVote() <= -1) {
                delegate.onVoteMessageClicked(message, null);
            } else {
                delegate.onVoteMessageClicked(message, -1);
            }
        }
    }

    @OnLongClick({R.id.fl_chat_item_container, R.id.cv_chat_item_attachment_container,
            R.id.fl_reply, 2131428880})
    void onLongClick() {
        // Long presses reach the delegate only for messages that isMessageClickable accepts.
        if (isMessageClickable()) {
            delegate.onMessageLongClick(channelItem);
        }
    }

    @OnClick({R.id.fl_chat_item_container,
            R.id.cv_chat_item_attachment_container, 2131428880})
    void onContainerClick() {
        // The attachment is read without a null check, so this handler expects every message in
        // this cell type to have one.
        final GwAttachment attachment = message.getAttachment();
        final int uploadStage = attachment.getUploadState();

        // 4: upload failed, 3: upload finished, 0: nothing to upload
        if (uploadStage == 4) {
            delegate.onMessageRetry(channelItem);
        } else if (uploadStage == 3 || uploadStage == 0) {

            // Only image attachments open on tap; a GIF with a finished upload ignores the tap, as
            // do states 1 and 2.
            if (attachment.getType().equals("image")) {
                delegate.onMessageImageClick(channelItem.getMessage());
            }
        }
    }

    @OnClick(R.id.view_quoted_message)
    void onReplyMessageClick() {
        // A tap on the quoted block forwards the quoted reply, if there is one.
        if (message.getAttachment() != null && message.getAttachment().getReply() != null) {
            delegate.onMessageReplyClicked(message.getAttachment().getReply());
        }
    }

    /**
     * Has a side effect: an attachment message with a null body gets the empty string stored as
     * its body, which makes it clickable. Only a body equal to "Deleted" blocks the long press.
     */
    private boolean isMessageClickable() {
        if (message.getAttachment() != null && message.getBody() == null) {
            message.setBody("");
        }
        return message.getBody() != null && !message.getBody().equals("Deleted");
    }

    /**
     * Despite its name, this sets the card's start margin, the role badge, the follow icon and the
     * vote display; it does not size the image.
     */
    private void setUpImageViewWidth() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flChatItemContainer.getLayoutParams();
        // A compact item is indented 60 dp, and a full item 16 dp, both converted to pixels for
        // the current screen.
        if (channelItem.isCompact()) {
            layoutParams.setMarginStart(PixelUtils.dpToPixel(context(), 60));
        } else {
            layoutParams.setMarginStart(PixelUtils.dpToPixel(context(), 16));
        }

        flChatItemContainer.setLayoutParams(layoutParams);

        // The creator check comes first, so a creator who is also in the moderator list still gets
        // the admin badge.
        if (channelItem.getMessage().getAuthorId() == channelItem.getCreatorId()) {
            badge.setVisibility(View.VISIBLE);
            badge.setImageResource(R.drawable.ic_admin_badge);

        } else if (channelItem.getModerators().contains(channelItem.getMessage().getAuthorId())) {
            badge.setVisibility(View.VISIBLE);
            badge.setImageResource(R.drawable.ic_elder_badge);
        } else {
            badge.setVisibility(View.GONE);
        }

        // The follow icon is shown only when a follow status exists and its status string is
        // exactly "following".
        if (channelItem.getMessage().getAuthor().getFollowStatus() != null) {

            if (channelItem.getMessage().getAuthor().getFollowStatus().getStatus()
                    .equals("following")) {
                imgFollowingIcon.setVisibility(View.VISIBLE);
            } else {
                imgFollowingIcon.setVisibility(View.GONE);
            }

        } else {
            imgFollowingIcon.setVisibility(View.GONE);
        }

        // With at least one vote, the score is shown, so a vote count of 5 with a score of 2 shows
        // "2". With no votes, the vote label is shown in neutral colour.
        if (channelItem.getMessage().getVote_count() > 0) {
            tvNumVotes.setText(String.valueOf(channelItem.getMessage().getScore()));
        } else {
            tvNumVotes.setText(context().getString(R.string.vote));
            tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
        }

        // The viewer's own vote sets the arrows and count colour: positive gives a green up arrow,
        // negative a red down arrow, and zero a neutral count with both plain arrows.
        if (channelItem.getMessage().getVote() != null) {

            if (channelItem.getMessage().getVote() > 0) {
                imgUpVote.setImageResource(R.drawable.ic_up_green);
                tvNumVotes.setTextColor(context().getColor(R.color.solvoto_primary_dark));
            } else {
                imgUpVote.setImageResource(R.drawable.ic_arrow_vote);
            }

            if (channelItem.getMessage().getVote() < 0) {
                imgDownVote.setImageResource(R.drawable.ic_down_red);
                tvNumVotes.setTextColor(context().getColor(R.color.advisory_red));
            } else {
                imgDownVote.setImageResource(R.drawable.ic_arrow_vote_1);
            }

            if (channelItem.getMessage().getVote() == 0) {
                tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
            }

        } else {
            imgUpVote.setImageResource(R.drawable.ic_arrow_vote);
            imgDownVote.setImageResource(R.drawable.ic_arrow_vote_1);
            tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
        }
    }

    private void bindGravity() {
    }

    /**
     * Screen width minus two margin24 and one margin80. If the screen is 1080 px and the
     * dimensions resolve to 48 and 240 px, the result is 1080 − 48 − 48 − 240 = 744.
     */
    private int calculateDesiredWidth() {
        int windowWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        return windowWidth - margin24 - margin24 - margin80;
    }

    private void bindUserAvatar() {
        ivAvatar.setVisibility(View.VISIBLE);
        UserAbstract.setPictureIntoImageView(ivAvatar, message.getAuthor());
    }

    private void bindUserName() {
        // The header row appears for the viewer's own or pinned messages. Inside it, the
        // own-message label and the star are each toggled on their own.
        if (channelItem.isOwnMessage() || channelItem.getMessage().isPinned()) {
            messageHeader.setVisibility(View.VISIBLE);

            if (channelItem.isOwnMessage()) {
                tvIsOwnMessage.setVisibility(View.VISIBLE);
            } else {
                tvIsOwnMessage.setVisibility(View.GONE);
            }

            if (channelItem.getMessage().isPinned()) {
                llStarred.setVisibility(View.VISIBLE);
            } else {
                llStarred.setVisibility(View.GONE);
            }
        } else {
            messageHeader.setVisibility(View.GONE);
        }

        // The author name is set whether or not the header is visible.
        tvUsername.setText(message.getAuthor().getDisplayName());
    }

    /**
     * Both the attachment card and the quoted block must have LinearLayout parameters, or these
     * casts fail.
     */
    private void setMessageViewGravity(int gravity) {
        LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) cvContainer.getLayoutParams();
        imageLayoutParams.gravity = gravity;
        cvContainer.setLayoutParams(imageLayoutParams);

        LinearLayout.LayoutParams quotedLayoutParams = (LinearLayout.LayoutParams) quotedMessageView.getLayoutParams();
        quotedLayoutParams.gravity = gravity;
        quotedMessageView.setLayoutParams(quotedLayoutParams);
    }

    private void bindPicture() {

        // States 1, 2 and 4 dim the container and start listening for upload updates. Any other
        // state resets the opacity and hides the progress bar and error views.
        if (isImageProcessingOngoing()) {
            setImageContainerStateProcessing(true);
            subscribeToProcessUpdates();
        } else {
            setImageContainerStateProcessing(false);
            pbUploadProgress.setVisibility(View.GONE);
            setErrorVisibility(false);
        }

        GwAttachment attachment = message.getAttachment();
        // The attachment and its type are read without null checks.
        final String attachmentType = attachment.getType();

        if (attachmentType.equals("image")) {
            // A local file, if present, is loaded by its path ahead of the server URLs. Otherwise
            // the first URL is turned into a "content"/"medium" picture URL.
            if (attachment.getFile() != null) {
                setUpPicture(attachment.getFile().getAbsolutePath());
            } else {
                setUpPicture(PictureUtils.buildPictureUrl(message.getAttachment().getUrls().get(0),
                        "content", "medium"));
            }
            setGifWatermarkVisibility(false);
        } else if (attachmentType.equals("gif")) {

            // A GIF loads its first URL as given, with no picture-URL building, and shows the GIF
            // watermark.
            setUpGif(attachment.getUrls().get(0));
            setGifWatermarkVisibility(true);
        }

        //handle reply
        if (message.getAttachment() != null && message.getAttachment().getReply() != null) {
            if (message.getAttachment().getReply() != null) {
                final Reply reply = message.getAttachment().getReply();
                quotedMessageView.setVisibility(View.VISIBLE);
                quotedMessageSender.setText(reply.getAuthor_name());
                bindMessageAttachmentType(reply, quotedMessagePost);
                processImage(reply, quotedImageThumb, replyMusicFab);
            }
        } else {
            quotedMessageView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only for a non-null body. Mentions, links and deep links are applied in this order,
     * each working on the text the previous step left in the view.
     */
    private void bindMessage() {

        if (message.getBody() != null) {
            tvMessageBody.setVisibility(View.VISIBLE);

            if (message.getMentionUsers() != null && !message.getMentionUsers().isEmpty()) {
                // The rebuilt body from buildBodyFromBe is written back into the message, so a
                // later bind or click sees the rebuilt text.
                message.setBody(MentionTagHelper.buildBodyFromBe(message.getBody(), message.getMentionUsers()));
                MentionTagHelper.bindMentionToView(message.getMentionUsers(), tvMessageBody, message.getBody().trim(), R.color.solvoto_neutral_black);
            } else {
                // Without mentions, the "[Attachment]" placeholder is stripped and surrounding
                // whitespace trimmed.
                tvMessageBody.setText(message.getBody().replace("[Attachment]", "").trim());
            }

            Linkify.addLinks(tvMessageBody, Linkify.ALL);
            Linkify.addLinks(tvMessageBody, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
            tvMessageBody.setLinkTextColor(ContextCompat.getColor(tvMessageBody.getContext(), (R.color.solvoto_neutral_black)));
            MentionTagHelper.recolorize(tvMessageBody, R.color.solvoto_neutral_black);
            // Clicks on app links in the final text are sent to the delegate as deep links.
            MessengerUtils.overrideClickEventForSolvotoLinks(tvMessageBody.getText(), context(), s -> {

                delegate.onDeepLinkClicked(s);

            });
        }
    }

    private void setImageContainerStateProcessing(boolean isProcessing) {
        clAttachmentContainer.setAlpha(isProcessing ? IMAGE_VIEW_ALPHA_BUSY : IMAGE_VIEW_ALPHA_IDLE);
    }

    /**
     * Every store update is logged before filtering. Only pairs whose message id matches the
     * current message go on. bindToLifecycle ties the subscription to the holder's lifecycle.
     */
    private void subscribeToProcessUpdates() {

        getStore().outputs().channelsState().uploadProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(stringMsgProgressPair -> {
                    Timber.d("Upload message %d", stringMsgProgressPair.first.getMessage().get_id());
                })
                .filter(stringMsgProgressPair -> stringMsgProgressPair.first.getMessage().get_id() == message.get_id())
                .compose(bindToLifecycle())
                .doOnNext(stringMsgProgressPair -> {
                    Timber.d("Upload progress: %f", stringMsgProgressPair.second);
                })
                .subscribe(stringMsgProgressPair -> {
                    // The item from the update replaces the fields, so later clicks such as retry
                    // act on its upload state.
                    channelItem = stringMsgProgressPair.first;
                    message = channelItem.getMessage();
                    bindUploadState(message.getAttachment());
                    bindUploadProgress(stringMsgProgressPair.second);
                });
    }

    private void bindUploadState(final GwAttachment attachment) {

        Timber.d("Upload state: %d", attachment.getUploadState());

        // States 0 and 1 dim the container without a bar, 2 adds the progress bar, and 4 dims it
        // and shows the retry error. State 3 hides both and animates the container through
        // AnimationFactory instead of setting opacity directly. Any other value changes nothing.
        switch (attachment.getUploadState()) {

            case 0:

                pbUploadProgress.setVisibility(View.GONE);
                setImageContainerStateProcessing(true);
                setErrorVisibility(false);

                break;
            case 1:

                pbUploadProgress.setVisibility(View.GONE);
                setImageContainerStateProcessing(true);
                setErrorVisibility(false);

                break;
            case 2:

                pbUploadProgress.setVisibility(View.VISIBLE);
                setImageContainerStateProcessing(true);
                setErrorVisibility(false);

                break;
            case 3:

                pbUploadProgress.setVisibility(View.GONE);
                setErrorVisibility(false);

                AnimationFactory.alphaAnimation50(clAttachmentContainer, true, 400);

                break;
            case 4:

                pbUploadProgress.setVisibility(View.GONE);
                setImageContainerStateProcessing(true);
                setErrorVisibility(true);

                break;
        }


    }

    private void bindUploadProgress(double progress) {
        // Turns a fraction into a whole percentage for the bar; for example, 0.456 becomes
        // Math.round(45.6) = 46.
        int final_progress = (int) Math.round(progress * 100);

        Timber.d("progress == %d", final_progress);

        pbUploadProgress.setProgress(final_progress);
    }

    /**
     * Hiding acts only when the retry view is visible, and then hides the error container together
     * with it.
     */
    private void setErrorVisibility(boolean visible) {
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

    private void setUpPicture(final String url) {

        Glide.with(context()).load(url).apply(requestOptions).into(ivImage);

    }

    /**
     * Uses the same Glide call and options as a still image, without requesting GIF decoding.
     */
    private void setUpGif(final String url) {

        Glide.with(context()).load(url).apply(requestOptions).into(ivImage);
    }

    private void setGifWatermarkVisibility(boolean visible) {
        tvGifWatermark.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A failed upload (4) counts as ongoing together with 1 and 2, so the cell keeps listening for
     * progress after a retry.
     */
    private boolean isImageProcessingOngoing() {
        return message.getAttachment().getUploadState() == 1
                || message.getAttachment().getUploadState() == 2
                || message.getAttachment().getUploadState() == 4;
    }



}
