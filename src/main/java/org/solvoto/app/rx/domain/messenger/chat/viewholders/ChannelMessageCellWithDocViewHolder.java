/*
 * Renders one channel message that carries a document attachment as a chat list row, and turns
 * taps on that row into calls on a delegate. The constructor binds the views and registers shared
 * containers with the base class. When the delegate is a ChannelMessengerViewModel, it reads the
 * channel details once to show a disabled-controls overlay on closed channels. bindData must run
 * before any click handler, because every handler reads the channelItem and message fields it
 * stores. bindData fills the row in a fixed order: margins, badges and votes first, then avatar,
 * name header, document preview with quoted reply, and finally the linkified body.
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

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.DocMessagePreview;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.chat.inputs.ChannelMessengerInputs;
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.ChannelMessengerViewModel;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.utils.PixelUtils;

/**
 * Row view holder for document messages, backed by the layout returned from getLayoutResourceId.
 */
public class ChannelMessageCellWithDocViewHolder extends MessageCellViewHolder {

    @BindView(R.id.ll_chat_item_error_container)
    LinearLayout llErrorContainer;

    @BindView(R.id.iv_chat_item_doc)
    DocMessagePreview docMessagePreview;

    @BindView(R.id.ll_starred)
    LinearLayout llStarred;

    @BindView(R.id.img_quick_reply)
    ImageView imgQuickReply;

    @BindView(R.id.tv_num_replies)
    TextView tvNumReplies;

    @BindView(R.id.tv_chat_item_gif_watermark)
    TextView tvGifWatermark;

    @BindView(R.id.tv_chat_item_message_date)
    TextView tvDate;

    @BindView(R.id.tv_num_votes)
    TextView tvNumVotes;

    @BindView(R.id.tv_chat_item_message)
    TextView tvMessageBody;

    @BindView(R.id.pb_chat_item_upload_progress)
    ProgressBar pbUploadProgress;

    @BindView(R.id.tv_chat_item_retry_icon)
    TextView tvRetry;

    @BindView(R.id.iv_chat_item_avatar)
    CircleImageView ivAvatar;

    @BindView(R.id.tv_chat_item_username)
    TextView tvUsername;

    @BindView(R.id.tv_is_own_message_label)
    TextView tvIsOwnMessage;

    @BindView(R.id.cl_chat_item_attachment_container)
    ConstraintLayout clAttachmentContainer;

    @BindView(R.id.img_down_vote)
    ImageView imgDownVote;

    @BindView(R.id.img_up_vote)
    ImageView imgUpVote;

    @BindView(R.id.fl_chat_item_date_container)
    FrameLayout flDateContainer;

    @BindView(R.id.fl_chat_item_container)
    CardView flChatItemContainer;

    @BindView(R.id.cv_chat_item_attachment_container)
    CardView cvContainer;

    @BindDrawable(R.drawable.ripple_messenger_gray)
    Drawable rippleBackgroundCurrentUser;

    @BindDrawable(R.drawable.ripple_messenger_green)
    Drawable rippleBackgroundAny;

    @BindView(R.id.fl_header)
    FrameLayout messageHeader;

    @BindView(R.id.view_quoted_message)
    ConstraintLayout quotedMessageView;

    @BindView(R.id.tv_qt_sender_name)
    TextView quotedMessageSender;

    @BindView(R.id.tv_qt_text_post)
    TextView quotedMessagePost;

    @BindView(R.id.img_multimedia_thumb)
    ImageView quotedImageThumb;

    @BindView(R.id.fab_play_audio)
    FloatingMusicActionButton replyMusicFab;


    @BindDimen(R.dimen.margin_cell_80)
    int margin80;

    @BindDimen(R.dimen.margin_cell_16)
    int margin24;

    @BindDimen(R.dimen.max_width)
    int maxWidth;

    @BindDimen(R.dimen.max_height)
    int maxHeight;

    @BindView(R.id.img_badge)
    ImageView badge;


    /**
     * Row data from the most recent bindData call; it stays null until then, so click handlers
     * assume the row has already been bound.
     */
    private GwChannelItem channelItem;
    /**
     * Receives every user action from this row; some handlers also check its concrete type before
     * calling it.
     */
    private ChannelMessageCellDelegate delegate;
    /**
     * The message taken out of channelItem; mention binding and isMessageClickable change its body
     * in place.
     */
    private GWChannelMessage message;

    @BindView(R.id.img_following_icon)
    ImageView imgFollowingIcon;

    public ChannelMessageCellWithDocViewHolder(final View itemView, ChannelMessageCellDelegate messageCellDelegate) {
        super(itemView);
        delegate = messageCellDelegate;

        // Hands the card and date views to MessageCellViewHolder through its setters, straight
        // after Butter Knife has bound them.
        setFlChatItemContainer(flChatItemContainer);
        setTvDate(tvDate);

        // The reply frame is looked up directly on itemView rather than through a bound field,
        // then given to the base class.
        FrameLayout fl = itemView.findViewById(R.id.fl_reply);
        setReplyLayout(fl);

        // The badge image is wired here as well, and view_badge is wired through @OnClick; both
        // routes reach the same handler.
        badge.setOnClickListener(v -> onLocalBadgeClicked());

        if (messageCellDelegate instanceof ChannelMessengerViewModel) {
            ChannelMessengerViewModel channelMessengerViewModel = (ChannelMessengerViewModel) messageCellDelegate;
            // take(1) ends the subscription after the first channel emission, and observeOn moves
            // the result to the main thread because the callback changes view visibility.
            channelMessengerViewModel.channelDetails().take(1)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(channel -> {
                        if (channel.getAccess().equals("closed")) {
                            itemView.findViewById(R.id.controls_disabled)
                                    .setVisibility(View.VISIBLE);
                        } else if (channel.getAccess().equals("read") &&
                                channel.getCreator_id() != Injector.getUserId() &&
                                !channel.getModerators().contains(Injector.getUserId())) {
                        }
                    });
        }
    }

    @SuppressWarnings("squid:UnusedPrivateMethod")
    @OnClick(R.id.view_badge)
    void onLocalBadgeClicked() {
        // Badge taps are forwarded only for authors other than the channel creator; taps on the
        // creator's own messages do nothing.
        if (message.getAuthorId() != channelItem.getCreatorId()) {
            delegate.onBadgeClick(message.getChannelId());
        }
    }

    private void bindGravity() {

    }

    /**
     * Layout that rows of this type are inflated from.
     */
    public static int getLayoutResourceId() {
        return R.layout.viewholder_chat_item_with_doc;

    }

    @Override
    public void bindData(Object data) throws Exception {
        // Clears any menus the base class left open before the row is filled with new data.
        super.hideMenus();

        // The body starts hidden, and bindMessage shows it only when the message has a body; any
        // data that is not a GwChannelItem leaves it hidden and the fields unchanged.
        tvMessageBody.setVisibility(View.GONE);
        if (data instanceof GwChannelItem) {
            channelItem = (GwChannelItem) data;
            message = channelItem.getMessage();
            // Gives the message to the base class before the bind steps below read it.
            super.setBaseMessage(message);
            setUpImageViewWidth();
            bindUserAvatar();
            bindUserName();
            bindGravity();
            bindDocument();
            bindMessage();

            // Compact rows use INVISIBLE rather than GONE, so the reply controls keep their space
            // in the layout.
            if (channelItem.isCompact()) {
                tvNumReplies.setVisibility(View.INVISIBLE);
                imgQuickReply.setVisibility(View.INVISIBLE);
            } else {
                tvNumReplies.setVisibility(View.VISIBLE);
                imgQuickReply.setVisibility(View.VISIBLE);
                // A reply count of 3 shows "3"; a count of 0 shows the reply label string instead.
                if (message.getReply_count() > 0) {
                    tvNumReplies.setText(String.valueOf(message.getReply_count()));
                } else {
                    tvNumReplies.setText(context().getString(R.string.reply));
                }
            }
        }
    }

    @SuppressWarnings("squid:UnusedPrivateMethod")
    @OnClick({R.id.img_quick_reply, R.id.ll_quick_reply, R.id.ll_num_repleies})
    void onReplyClicked() {
        // Only delegates that implement ChannelMessengerInputs receive the reply request; the
        // menus are hidden either way.
        if (delegate instanceof ChannelMessengerInputs) {
            ((ChannelMessengerInputs) delegate).onReplyToMessageClicked(channelItem.getMessage());
        }
        super.hideMenus();
    }

    @SuppressWarnings("squid:UnusedPrivateMethod")
    @OnClick({R.id.iv_chat_item_avatar, R.id.tv_chat_item_username})
    void onUserClick() {
        delegate.onUserClick(message.getAuthor());
    }


    @SuppressWarnings("squid:UnusedPrivateMethod")
    @OnClick(R.id.img_up_vote)
    void upVote() {
        // Works as a toggle. An existing up vote (vote 1) is cleared by sending null; a vote of
        // null, 0 or -1 sends 1.
        if (message.getVote() != null && message.getVote() >= 1) {
            delegate.onVoteMessageClicked(message, null);
        } else {
            delegate.onVoteMessageClicked(message, 1);
        }
    }

    @SuppressWarnings("squid:UnusedPrivateMethod")
    @OnClick(R.id.img_down_vote)
    void downVote() {
        // Down votes are sent only when the delegate is a ChannelMessengerViewModel. A vote of -1
        // sends null to clear it; any other value, or null, sends -1.
        if (delegate instanceof ChannelMessengerViewModel) {
            if (this.message.getVote() != null && this.message.getVote() <= -1) {
                delegate.onVoteMessageClicked(this.message, null);
            } else {
                delegate.onVoteMessageClicked(this.message, -1);
            }
        }
    }

    @SuppressWarnings("squid:UnusedPrivateMethod")
    @OnLongClick({R.id.iv_chat_item_doc, R.id.cv_chat_item_attachment_container, R.id.fl_chat_item_container,
            R.id.cl_chat_item_attachment_container})
    void onLongClick() {
        // Long presses on any of the four containers reach the delegate only when
        // isMessageClickable accepts the message.
        if (isMessageClickable()) {
            delegate.onMessageLongClick(channelItem);
        }
    }

    @SuppressWarnings("squid:UnusedPrivateMethod")
    @OnClick({R.id.cv_chat_item_attachment_container, R.id.iv_chat_item_doc,
            R.id.cl_chat_item_attachment_container})
    void onContainerClick() {
        // Reads getUploadState straight from the attachment, so the attachment must be non-null
        // here.
        GwAttachment attachment = this.message.getAttachment();
        int uploadState = attachment.getUploadState();
        // 4: upload failed, 3: upload complete, 0: initial state
        if (uploadState == 4) {
            // A failed upload is retried on tap instead of being opened.
            delegate.onMessageRetry(channelItem);
        } else if ((uploadState == 3 || uploadState == 0)) {
            // For the complete and initial states, only attachments of type "doc" are opened; any
            // other upload state leaves the tap with no effect.
            if (attachment.getType().equals("doc"))
                delegate.onMessageDocClick(channelItem.getMessage());
        }
    }

    @SuppressWarnings("squid:UnusedPrivateMethod")
    @OnClick(R.id.view_quoted_message)
    void onReplyMessageClick() {
        // Only messages that quote another message forward this tap, passing the quoted Reply.
        if (message.getAttachment() != null && message.getAttachment().getReply() != null)
            delegate.onMessageReplyClicked(message.getAttachment().getReply());
    }

    private boolean isMessageClickable() {
        // Sets an attachment-only message with a null body to "" so it counts as clickable. A body
        // of exactly "Deleted", or a null body with no attachment, returns false.
        if (message.getAttachment() != null && message.getBody() == null) {
            message.setBody("");
        }
        return (message.getBody() != null && !message.getBody().equals("Deleted"));
    }

    private void setUpImageViewWidth() {
        // Compact rows are indented 60dp and full rows 16dp. The cast assumes the card sits inside
        // a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.flChatItemContainer.getLayoutParams();
        if (channelItem.isCompact()) {
            params.setMarginStart(PixelUtils.dpToPixel(context(), 60));
        } else {
            params.setMarginStart(PixelUtils.dpToPixel(context(), 16));
        }
        this.flChatItemContainer.setLayoutParams(params);

        // Badge
        if (channelItem.getMessage().getAuthorId() == channelItem.getCreatorId()) {
            badge.setVisibility(View.VISIBLE);
            badge.setImageResource(R.drawable.ic_admin_badge);
        } else if (channelItem.getModerators().contains(channelItem.getMessage().getAuthorId())) {
            badge.setVisibility(View.VISIBLE);
            badge.setImageResource(R.drawable.ic_elder_badge);
        } else {
            badge.setVisibility(View.GONE);
        }

        
        // The following icon shows only when a follow status exists and its status is "following";
        // otherwise it is hidden.
        if(channelItem.getMessage().getAuthor().getFollowStatus() !=  null){
            if(channelItem.getMessage().getAuthor().getFollowStatus().getStatus().equals("following")){
                imgFollowingIcon.setVisibility(View.VISIBLE);
            } else {
                imgFollowingIcon.setVisibility(View.GONE);
            }
        } else {
            imgFollowingIcon.setVisibility(View.GONE);
        }

        // Votes
        if (channelItem.getMessage().getVote_count() > 0) {
            tvNumVotes.setText(String.valueOf(channelItem.getMessage().getScore()));
        } else {
            tvNumVotes.setText(context().getString(R.string.vote));
            tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
        }

        // Colours the arrows and count from the viewer's own vote. A vote of 1 gives a green up
        // arrow and primary text, -1 gives a red down arrow and red text, and 0 resets both arrows
        // and the text to neutral.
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
            // With no vote from the viewer, both arrows and the count text return to their neutral
            // look, which also resets a recycled row.
            imgUpVote.setImageResource(R.drawable.ic_arrow_vote);
            imgDownVote.setImageResource(R.drawable.ic_arrow_vote_1);
            tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
        }
    }

    private void bindUserAvatar() {
        // Loads the author's picture into the avatar through UserAbstract.
        ivAvatar.setVisibility(View.VISIBLE);
        UserAbstract.setPictureIntoImageView(ivAvatar, message.getAuthor());
    }



    private void bindUserName() {
        // The header row is shown only for own or pinned messages; inside it, the own-message
        // label and the star are toggled separately.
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
        tvUsername.setText(message.getAuthor().getDisplayName());
    }

    private void bindDocument() {
        GwAttachment attachment = message.getAttachment();
        // The preview receives the attachment even when it is null.
        docMessagePreview.bindDoc(attachment);

        //Quoted message
        if (message.getAttachment() != null && message.getAttachment().getReply() != null) {
            if (message.getAttachment().getReply() != null) {
                Reply quotedMessage = message.getAttachment().getReply();
                quotedMessageView.setVisibility(View.VISIBLE);
                quotedMessageSender.setText(quotedMessage.getAuthor_name());
                bindMessageAttachmentType(quotedMessage, quotedMessagePost);
                processImage(quotedMessage, quotedImageThumb, replyMusicFab);
            }
        } else {
            quotedMessageView.setVisibility(View.GONE);
        }
    }

    private void bindMessage() {
        /**
         * Bind Message Body
         */
        if (message.getBody() != null) {
            tvMessageBody.setVisibility(View.VISIBLE);
            String cleanedMessage;
            // When mentions exist, buildBodyFromBe rewrites the body stored in the message itself,
            // and the trimmed result is bound with mention styling.
            if (message.getMentionUsers() != null && !message.getMentionUsers().isEmpty()) {
                message.setBody(MentionTagHelper.buildBodyFromBe(message.getBody(), message.getMentionUsers()));
                cleanedMessage = message.getBody().trim();
                MentionTagHelper.bindMentionToView(message.getMentionUsers(), tvMessageBody,
                        cleanedMessage, R.color.solvoto_neutral_black);
            } else {
                // Without mentions, every "[Attachment]" placeholder is removed and the text
                // trimmed, so "[Attachment] hi " becomes "hi".
                cleanedMessage = message.getBody().replace("[Attachment]", "").trim();
                tvMessageBody.setText(cleanedMessage);
            }

            Linkify.addLinks(tvMessageBody, Linkify.ALL);
            Linkify.addLinks(tvMessageBody, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
            tvMessageBody.setLinkTextColor(ContextCompat.getColor(tvMessageBody.getContext(), R.color.solvoto_neutral_black));
            MentionTagHelper.recolorize(tvMessageBody, R.color.solvoto_neutral_black);
            // Runs last, once all spans exist, so that app links open through the delegate's
            // onDeepLinkClicked.
            MessengerUtils.overrideClickEventForSolvotoLinks(tvMessageBody.getText(), context(),
                    (url -> delegate.onDeepLinkClicked(url)));
        }
    }
}
