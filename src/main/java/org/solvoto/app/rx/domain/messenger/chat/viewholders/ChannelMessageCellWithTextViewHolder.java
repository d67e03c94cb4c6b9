/*
 * Renders one channel chat message as a recycled list cell with author, badges, votes, replies,
 * linkified text and an optional link preview card. The host calls bindData with a GwChannelItem,
 * which stores the item and its message and then runs the bind steps in a fixed order: container
 * sizing and vote state, avatar, header, text, link preview, then a posted layout pass. User
 * actions are forwarded to the ChannelMessageCellDelegate given at construction, and some actions
 * check whether the delegate is also a view model or an input sink. The link preview arrives
 * asynchronously, so richLinkUrl records which URL the current binding expects and late results
 * are checked against it.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.ponnamkarthik.richlinkpreview.MetaData;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.MalformedURLException;
import java.net.URL;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.chat.inputs.ChannelMessengerInputs;
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.ChannelMessengerViewModel;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.utils.PixelUtils;

import timber.log.Timber;

public class ChannelMessageCellWithTextViewHolder extends MessageCellViewHolder {
    /**
     * Body length in characters at or below which a message counts as not tall, whatever its
     * measured size; a two-letter body such as "Hi" always qualifies.
     */
    private static final int MESSAGE_LENGTH_TALLNESS_THRESHOLD = 5;

    @BindView(R.id.fl_header)
    FrameLayout messageHeader;

    /**
     * Not annotated; the constructor looks it up by id and also hands it to the base class.
     */
    CardView flChatItemContainer;

    CircleImageView ivAvatar;

    @BindView(R.id.tv_chat_item_username)
    TextView tvUsername;

    @BindView(R.id.tv_num_votes)
    TextView tvNumVotes;

    @BindView(R.id.tv_num_replies)
    TextView tvNumReplies;

    @BindView(R.id.tv_is_own_message_label)
    TextView tvIsOwnMessage;

    @BindView(R.id.ll_starred)
    LinearLayout llStarred;

    @BindView(R.id.tv_chat_item_message)
    SocialTextView tvMessage;

    @BindView(R.id.tv_chat_item_message_date)
    TextView tvDate;

    @BindView(R.id.tv_chat_item_error_icon)
    TextView tvErrorIndicator;

    @BindView(R.id.img_up_vote)
    ImageView imgUpVote;

    @BindView(R.id.img_down_vote)
    ImageView imgDownVote;

    @BindView(R.id.img_badge)
    ImageView badge;

    @BindView(R.id.img_following_icon)
    ImageView imgFollowingIcon;

    @BindView(R.id.img_quick_reply)
    ImageView imgQuickReply;

    @BindView(R.id.view_quoted_message)
    ConstraintLayout quotedMessageView;

    @BindView(R.id.tv_qt_text_post)
    TextView quotedMessagePost;

    @BindView(R.id.tv_qt_sender_name)
    TextView quotedMessageSender;

    @BindView(R.id.img_multimedia_thumb)
    ImageView quotedImageThumb;

    @BindView(R.id.fab_play_audio)
    FloatingMusicActionButton replyMusicFab;

    @BindView(R.id.iv_chat_item_rich_link_image)
    ImageView ivRichLinkImage;

    @BindView(R.id.tv_chat_item_rich_link_title)
    TextView tvRichLinkTitle;

    @BindView(R.id.tv_chat_item_rich_link_description)
    TextView tvRichLinkDescription;

    @BindView(R.id.tv_chat_item_rich_link_url)
    TextView tvRichLinkUrl;

    @BindView(R.id.ll_chat_item_rich_link_container)
    LinearLayout llRichLinkContainer;

    @BindDrawable(R.drawable.ripple_messenger_gray)
    Drawable rippleBackgroundCurrentUser;

    @BindDrawable(R.drawable.ripple_messenger_green)
    Drawable rippleBackgroundAny;

    @BindDimen(R.dimen.margin_cell_16)
    int margin24;
    @BindDimen(R.dimen.margin_cell_80)
    int margin80;
    @BindDimen(R.dimen.margin_cell_8)
    int margin8;

    /**
     * Receives every click, vote, reply and link action; it is fixed for the life of the holder.
     */
    private ChannelMessageCellDelegate delegate;
    /**
     * URL of the preview requested by the latest bind, or null when there is none; asynchronous
     * results are matched against it so that a recycled cell ignores previews meant for an earlier
     * message.
     */
    private URL richLinkUrl;
    /**
     * Set in bindData; the click handlers dereference it and the message, so they rely on a bind
     * having happened first.
     */
    private GwChannelItem channelItem;
    private GWChannelMessage message;


    /**
     * Runs after the base constructor, which must already have bound the annotated views, since
     * badge and tvDate are used here right after super(itemView).
     */
    public ChannelMessageCellWithTextViewHolder(View itemView, ChannelMessageCellDelegate delegate) {
        super(itemView);
        this.delegate = delegate;

        super.setTvDate(tvDate);
        super.setReplyLayout(itemView.findViewById(R.id.fl_reply));

        flChatItemContainer = itemView.findViewById(R.id.fl_chat_item_container);
        super.setFlChatItemContainer(flChatItemContainer);
        flChatItemContainer.setOnClickListener(view -> {
            onContainerClick();
        });
        ivAvatar = (CircleImageView) itemView.findViewById(R.id.iv_chat_item_avatar);
        ivAvatar.setOnClickListener(view -> {
            onUserClick();
        });
        badge.setOnClickListener(view -> {
            onLocalBadgeClicked();
        });

        // Only a view model delegate exposes channel details; the subscription is tied to the
        // holder lifecycle and delivers on the main thread, and a closed channel reveals the
        // disabled-controls overlay.
        if (delegate instanceof ChannelMessengerViewModel) {
            ((ChannelMessengerViewModel) delegate).channelDetails()
                    .compose(this.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(channel -> {
                        if (channel.getAccess().equals("closed")) {
                            itemView.findViewById(R.id.controls_disabled).setVisibility(View.VISIBLE);
                        } else if (channel.getAccess().equals("read") && channel.getCreator_id() != Injector.getUserId()) {
                            channel.getModerators().contains(Injector.getUserId());
                        }
                    });
        }

    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_chat_item_with_text_v2;
    }

    @Override
    public void bindData(Object data) throws Exception {
        super.hideMenus();
        if (data instanceof GwChannelItem) {
            channelItem = (GwChannelItem) data;
            message = channelItem.getMessage();
            setBaseMessage(message);
            if (this.message.isSendingFailed()) {
                tvErrorIndicator.setVisibility(View.VISIBLE);
            } else {
                tvErrorIndicator.setVisibility(View.GONE);
            }
            tvMessage.setOnHashtagClickListener((view, text) -> {
                delegate.onHashtagClicked(text.toString());
            });
            // Mentions are not linked by this view; bindMessage styles them through
            // MentionTagHelper.
            tvMessage.setMentionEnabled(false);

            // Sizing runs before the text is bound, and the preview and orientation steps come
            // last because they depend on the final text and layout.
            setUpMessageContainer();
            bindUserAvatar();
            bindUserName();
            bindMessage();
            bindRichLinkIfRequired();
            bindGravity();
            bindMessageContainerOrientation();
        }
    }

    @OnClick(R.id.iv_chat_item_avatar)
    void onUserClick() {
        delegate.onUserClick(message.getAuthor());
    }

    @OnClick(R.id.img_badge)
    void onLocalBadgeClicked() {
        // A click on the channel creator's own badge does nothing; anyone else's badge passes the
        // channel id, not the author.
        if (message.getAuthorId() != channelItem.getCreatorId()) {
            delegate.onBadgeClick(message.getChannelId());
        }
    }

    @OnLongClick({R.id.ll_chat_item_rich_link_container, R.id.tv_chat_item_message, R.id.ll_chat_item_container})
    void onMessageLongClick() {
        // Messages whose body is null or exactly "Deleted" get no long-click action.
        if (isMessageClickable()) {
            delegate.onMessageLongClick(channelItem);
        }
    }

    void onContainerClick() {
        // A tap on the container only matters for a message that failed to send, where it asks the
        // delegate to retry.
        if (this.message.isSendingFailed()) {
            delegate.onMessageRetry(this.channelItem);
        }
    }

    @OnClick(R.id.img_up_vote)
    void upVote() {
        // Toggles the up vote: with no vote, 0 or -1 it sends 1; with 1 it sends null to clear it.
        if (message.getVote() == null || message.getVote() < 1) {
            delegate.onVoteMessageClicked(message, 1);
        } else {
            delegate.onVoteMessageClicked(message, null);
        }

    }

    @OnClick(R.id.img_down_vote)
    void downVote() {
        // Down votes are only handled for a view model delegate; for others the tap is ignored.
        if (!(delegate instanceof ChannelMessengerViewModel)) {
            return;
        }
        // Mirror of upVote: null, 0 or 1 sends -1, while an existing -1 sends null to clear it.
        if (message.getVote() == null || message.getVote() > -1) {
            delegate.onVoteMessageClicked(message, -1);
        } else {
            delegate.onVoteMessageClicked(message, null);
        }
    }

    @OnClick({R.id.img_quick_reply, R.id.tv_num_replies, R.id.fl_reply})
    void onReplyClicked() {
        if (delegate instanceof ChannelMessengerInputs) {
            ((ChannelMessengerInputs) delegate).onReplyToMessageClicked(channelItem.getMessage());
        }
        // The menus are hidden even when the delegate cannot take replies.
        super.hideMenus();
    }

    @OnClick(R.id.view_quoted_message)
    void onReplyMessageClick() {
        // Only a message that carries a quoted reply in its attachment forwards the tap.
        if (message.getAttachment() != null && message.getAttachment().getReply() != null) {
            delegate.onMessageReplyClicked(message.getAttachment().getReply());
        }
    }

    private void setUpMessageContainer() {

        calculateDesiredWidth();
        // Maximum width is screen width minus two margin24, one margin80 and two margin8; with a
        // 1080 px screen and sample values 48, 240 and 24 px it gives 1080 - 96 - 240 - 48 = 696
        // px.
        final int maxWidth = computeTextViewMaxWidth();

        tvMessage.setMaxWidth(maxWidth);

        LinearLayout.LayoutParams tvMessageLayoutParams = (LinearLayout.LayoutParams) tvMessage.getLayoutParams();
        // Resets the width to wrap content because showRichLink may have fixed it on an earlier
        // binding of this recycled view.
        tvMessageLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        tvMessage.setLayoutParams(tvMessageLayoutParams);
        tvRichLinkDescription.setMaxWidth(maxWidth);
        tvRichLinkTitle.setMaxWidth(maxWidth);
        tvRichLinkUrl.setMaxWidth(maxWidth);

        FrameLayout.LayoutParams rootCardViewParams = (FrameLayout.LayoutParams) flChatItemContainer.getLayoutParams();
        // Compact items are pushed in by 60 dp rather than 16 dp, converted to pixels for the
        // current density.
        if (channelItem.isCompact()) {
            rootCardViewParams.setMarginStart(PixelUtils.dpToPixel(context(), 60));
        } else {
            rootCardViewParams.setMarginStart(PixelUtils.dpToPixel(context(), 16));
        }
        flChatItemContainer.setLayoutParams(rootCardViewParams);

        // The creator test comes first, so a creator who is also listed as moderator shows the
        // admin badge, not the moderator one.
        if (channelItem.getMessage().getAuthorId() == channelItem.getCreatorId()) { // admin of channel
            badge.setVisibility(View.VISIBLE);
            badge.setImageResource(R.drawable.ic_admin_badge);
        } else if (channelItem.getModerators() != null && channelItem.getModerators().contains(channelItem.getMessage().getAuthorId())) {
            badge.setVisibility(View.VISIBLE);
            badge.setImageResource(R.drawable.ic_elder_badge);
        } else {
            badge.setVisibility(View.GONE);
        }


        // A missing follow status and any status other than "following" both hide the icon.
        if(channelItem.getMessage().getAuthor().getFollowStatus()!=null){
            if (channelItem.getMessage().getAuthor().getFollowStatus().getStatus().equals("following")){
                imgFollowingIcon.setVisibility(View.VISIBLE);
            } else {
                imgFollowingIcon.setVisibility(View.GONE);
            }
        } else {
            imgFollowingIcon.setVisibility(View.GONE);
        }

        // The score is shown only once at least one vote exists; otherwise the "vote" label
        // appears, and the colour is reset below in every branch.
        if (channelItem.getMessage().getVote_count() > 0) {
            tvNumVotes.setText(String.valueOf(channelItem.getMessage().getScore()));
        } else {
            tvNumVotes.setText(context().getString(R.string.vote));
            tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
        }

        // The viewer's own vote picks arrows and colour: positive means green up arrow and primary
        // colour, negative means red down arrow and advisory colour, zero or null means neutral;
        // both arrows are set each time so recycled cells lose stale state.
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

    private int calculateDesiredWidth() {
        final int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        // Uses the full display width in pixels, not the width of the parent list.
        return screenWidth - margin24 - margin24 - margin80;
    }

    private void bindUserAvatar() {
        ivAvatar.setVisibility(View.VISIBLE);
        UserAbstract.setPictureIntoImageView(ivAvatar, message.getAuthor());
    }

    private void bindUserName() {
        // The header row is shown when the message is the viewer's own or pinned, and each of its
        // two labels is toggled on its own flag.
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

        tvUsername.setVisibility(View.VISIBLE);
        tvUsername.setText(message.getAuthor().getDisplayName());
    }

    /**
     * Applies the given layout gravity to the quoted-message block inside its LinearLayout parent.
     */
    private void setMessageViewGravity(final int layoutGravity) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) quotedMessageView.getLayoutParams();
        params.gravity = layoutGravity;
        quotedMessageView.setLayoutParams(params);
    }

    private void bindGravity() {
    }

    private void bindMessage() {

        if (message.getMentionUsers() != null && !message.getMentionUsers().isEmpty()) {
            // Rewrites the body stored on the message itself, so later steps here, such as the
            // preview lookup and the deleted check, read the rewritten text.
            message.setBody(MentionTagHelper.buildBodyFromBe(message.getBody(), message.getMentionUsers()));
            MentionTagHelper.bindMentionToView(message.getMentionUsers(), tvMessage, message.getBody().trim(), R.color.solvoto_neutral_black);

        } else {
            tvMessage.setText(message.getBody().trim());
        }
        // Compact items hide the reply count and quick reply with INVISIBLE, so the row keeps its
        // space; a count of zero shows the "reply" label instead of a number.
        if (channelItem.isCompact()) {
            tvNumReplies.setVisibility(View.INVISIBLE);
            imgQuickReply.setVisibility(View.INVISIBLE);
        } else {
            tvNumReplies.setVisibility(View.VISIBLE);
            imgQuickReply.setVisibility(View.VISIBLE);

            if (message.getReply_count() > 0) {
                tvNumReplies.setText(String.valueOf(message.getReply_count()));
            } else {

                tvNumReplies.setText(context().getString(R.string.reply));
            }
        }

        Linkify.addLinks(tvMessage, Linkify.ALL);
        Linkify.addLinks(tvMessage, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
        tvMessage.setLinkTextColor(ContextCompat.getColor(tvMessage.getContext(), R.color.solvoto_neutral_black));
        MentionTagHelper.recolorize(tvMessage, R.color.solvoto_neutral_black);
        // Intercept
        MessengerUtils.overrideClickEventForSolvotoLinks(tvMessage.getText(), context(), url -> delegate.onDeepLinkClicked(url));

    }


    private void bindRichLinkIfRequired() {
        // The lookup reads the trimmed message body, which can differ from the displayed text
        // after the mention rewrite.
        final String urlString = MessengerUtils.extractPreviewableLinkFromMessageBody(context(), message.getBody().trim());
        if (TextUtils.isEmpty(urlString)) {
            richLinkUrl = null;
            llRichLinkContainer.setVisibility(View.GONE);
        } else {
            try {
                final URL requestedUrl = new URL(urlString);
                richLinkUrl = requestedUrl;
                // The card stays hidden until metadata arrives, so a recycled cell never shows the
                // previous message's preview.
                llRichLinkContainer.setVisibility(View.GONE);
                // Only the first emission is used. doOnComplete runs when take(1) completes, after
                // showRichLink has handled that item, and also when the fetch completes empty; the
                // reference test skips the edit if the holder has since been bound to another URL.
                getStore().richLinkState().fetchRichLinkMetadataForUrl(richLinkUrl)
                        .take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            // Remove rich link link from message body
                            if (requestedUrl == richLinkUrl) {
                                // Strips every occurrence of the preview URL from the shown text,
                                // so the link appears only as the card.
                                tvMessage.setText(removeAll(tvMessage.getText(), urlString));
                            }
                        })
                        .subscribe(
                                this::showRichLink,
                                throwable -> {
                                    timber.log.Timber.d(throwable);
                                    // Errors are logged, and the card is hidden only while the
                                    // hosting Activity is still alive.
                                    if (isSafeToUpdateUi()) {
                                        llRichLinkContainer.setVisibility(View.GONE);
                                    }
                                }
                        );
            } catch (MalformedURLException e) {
                richLinkUrl = null;
                llRichLinkContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called on the main thread for the fetched metadata. Results are dropped when the Activity is
     * gone or when the original URL does not match the one this binding asked for.
     */
    private void showRichLink(final MetaData metaData) {
        timber.log.Timber.d("Showing rich link for %s...", metaData.getUrl());
        if (!isSafeToUpdateUi()) {
            return;
        }
        timber.log.Timber.d("Activity is up. Previous rich link: %s", richLinkUrl != null ? richLinkUrl.toString() : "--");
        // The holder may have been rebound since the request. The host and path are compared.
        // A null richLinkUrl or an unparsable URL lands in the catch and drops the result.
        try {
            final URL forwardedUrl = new URL(metaData.getOriginalUrl());
            // Only if we have asked for this url
            if (!richLinkUrl.getPath().equals(forwardedUrl.getPath())
                    || !richLinkUrl.getHost().equalsIgnoreCase(forwardedUrl.getHost())) {
                return;
            }
        } catch (Exception e) {
            return;
        }

        timber.log.Timber.d("Binding to: %s", metaData.getUrl());

        // Force container to fixed width so inner elements (multiline text) can expand accordingly
        LinearLayout.LayoutParams tvMessageLayoutParams = (LinearLayout.LayoutParams) tvMessage.getLayoutParams();
        // The message text is widened to the full maximum width so the text and the card below it
        // line up; setUpMessageContainer restores wrap content on the next bind.
        tvMessageLayoutParams.width = computeTextViewMaxWidth();
        tvMessage.setLayoutParams(tvMessageLayoutParams);

        final String imageUrl = metaData.getImageurl();
        if (!TextUtils.isEmpty(imageUrl)) {
            ivRichLinkImage.setVisibility(View.VISIBLE);
            Glide.with(context()).load(imageUrl).dontAnimate().into(ivRichLinkImage);
        } else {
            ivRichLinkImage.setVisibility(View.GONE);
        }

        try {
            // The card shows only the host of the final URL, falling back to the raw string when
            // it cannot be parsed.
            final URL url = new URL(metaData.getUrl());
            tvRichLinkUrl.setText(url.getHost());
        } catch (MalformedURLException e) {
            tvRichLinkUrl.setText(metaData.getUrl());
        }

        final String title = metaData.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tvRichLinkTitle.setVisibility(View.VISIBLE);
            tvRichLinkTitle.setText(title);
        } else {
            tvRichLinkTitle.setVisibility(View.GONE);
        }

        final String description = metaData.getDescription();
        if (!TextUtils.isEmpty(description)) {
            tvRichLinkDescription.setVisibility(View.VISIBLE);
            tvRichLinkDescription.setText(description);
        } else {
            tvRichLinkDescription.setVisibility(View.GONE);
        }

        llRichLinkContainer.setVisibility(View.VISIBLE);
        // Tapping the card opens the metadata URL through the delegate; a long click on it reuses
        // the message long click and consumes the event.
        llRichLinkContainer.setOnClickListener(v -> delegate.onDeepLinkClicked(metaData.getUrl()));
        llRichLinkContainer.setOnLongClickListener(v -> {
            onMessageLongClick();
            return true;
        });

        // Rich link gets added after we already have visual info about the message
        // To map it correctly against max width and max lines we need to perform the below
        bindMessageContainerOrientation();
    }


    private void bindMessageContainerOrientation() {
        // Measured sizes are valid only after layout, so the reading is posted to run after the
        // view's next pass; it repeats after a preview is shown because the card changes the
        // layout.
        itemView.post(() -> {
            calculateDesiredWidth();
            final int tvMessageWidth = tvMessage.getMeasuredWidth();
            llRichLinkContainer.getVisibility();
            final int tvMessageHeight = tvMessage.getMeasuredHeight();
            // True when the text is no taller than it is wide or the body has at most five
            // characters.
            final boolean isUntallEnough = tvMessageHeight <= tvMessageWidth || message.getBody().length() <= MESSAGE_LENGTH_TALLNESS_THRESHOLD;
        });
    }

    private boolean isMessageClickable() {
        return message.getBody() != null && !message.getBody().equals("Deleted");
    }

    private boolean isSafeToUpdateUi() {
        final Activity activity = getActivity();
        // Views are only touched while an Activity is found and is neither finishing nor
        // destroyed.
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    private Activity getActivity() {
        Context context = itemView.getContext();
        // Walks the ContextWrapper chain until it reaches an Activity; a context chain that holds
        // none yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Deletes every occurrence of target while keeping the spans of the remaining text; the search
     * resumes at the deletion point, and target must be non-empty or indexOf keeps matching at the
     * same index, which the caller guarantees by checking the URL string first.
     */
    private static CharSequence removeAll(final CharSequence text, final String target) {
        final SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int index = builder.toString().indexOf(target);
        while (index >= 0) {
            builder.delete(index, index + target.length());
            index = builder.toString().indexOf(target, index);
        }
        return builder;
    }

    private int computeTextViewMaxWidth() {
        // Inner width available to the text: the desired width minus an 8-dimension margin on each
        // side.
        return calculateDesiredWidth() - margin8 - margin8;
    }
}
