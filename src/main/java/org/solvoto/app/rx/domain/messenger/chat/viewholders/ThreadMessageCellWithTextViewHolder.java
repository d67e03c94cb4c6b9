/*
 * Binds one chat thread item that carries a text message into a list cell. bindData stores the
 * item and its message, then sets the pending and failed look, the bubble background and width
 * limits, the avatar, the name, the body with mentions and links, an optional quoted reply, an
 * optional rich link preview and the left or right alignment. The preview metadata is fetched
 * asynchronously from the store's rich link state and is applied only while the activity is alive
 * and its URL matches the link the holder currently shows. Every width limit comes from the screen
 * width minus fixed margins. The final horizontal or vertical arrangement of body and date is
 * decided in a post() callback, after the views are measured.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.ponnamkarthik.richlinkpreview.MetaData;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.MalformedURLException;
import java.net.URL;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.utils.DateFormatter;

import timber.log.Timber;

public class ThreadMessageCellWithTextViewHolder extends MessageCellViewHolder {


    @BindView(R.id.tv_qt_sender_name)
    TextView quotedMessageSender;
    @BindView(R.id.tv_qt_text_post)
    TextView quotedMessagePost;
    @BindView(R.id.img_multimedia_thumb)
    ImageView quotedImageThumb;
    @BindView(R.id.fab_play_audio)
    FloatingMusicActionButton replyMusicFab;
    @BindView(R.id.view_quoted_message)
    ConstraintLayout quotedMessageView;

    /** The minimum length of the message, before the item layout is changed
     * to allow for a full width text body */
    private static final int MESSAGE_LENGTH_TALLNESS_THRESHOLD = 5;

    @BindDimen(R.dimen.margin_cell_8)
    int margin8;

    /**
     * Counted twice, once per side, when calculateDesiredWidth subtracts margins from the screen
     * width.
     */
    @BindDimen(R.dimen.margin_cell_16)
    int margin24;

    /**
     * Subtracted once from the screen width in calculateDesiredWidth, on top of the two side
     * margins.
     */
    @BindDimen(R.dimen.margin_cell_80)
    int margin80;

    @BindView(R.id.fl_chat_item_container)
    FlexboxLayout flChatItemContainer;
    @BindView(R.id.iv_chat_item_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_chat_item_username)
    TextView tvUsername;
    @BindView(R.id.tv_chat_item_error_icon)
    TextView tvErrorIndicator;
    @BindView(R.id.tv_chat_item_message)
    SocialTextView tvMessage;
    @BindView(R.id.tv_chat_item_message_date)
    TextView tvDate;
    @BindView(R.id.ll_chat_item_text_container)
    LinearLayout llTextContainer;
    @BindView(R.id.ll_chat_item_rich_link_container)
    LinearLayout llRichLinkContainer;
    @BindView(R.id.ll_chat_item_message)
    LinearLayout llMessageContainer;
    @BindView(R.id.iv_chat_item_rich_link_image)
    ImageView ivRichLinkImage;
    @BindView(R.id.tv_chat_item_rich_link_description)
    TextView tvRichLinkDescription;
    @BindView(R.id.tv_chat_item_rich_link_url)
    TextView tvRichLinkUrl;
    @BindView(R.id.tv_chat_item_rich_link_title)
    TextView tvRichLinkTitle;
    @BindDrawable(R.drawable.ripple_messenger_gray)
    Drawable rippleBackgroundCurrentUser;
    @BindDrawable(R.drawable.ripple_messenger_green)
    Drawable rippleBackgroundAny;
    /**
     * Receives every user action from this cell: user, hashtag, deep link, reply, long click and
     * retry.
     */
    private ThreadMessageCellDelegate delegate;
    /**
     * Replaced on each bindData and read later by the click handlers, so a click always refers to
     * the last bound item.
     */
    private GwThreadItem threadItem;
    private GWMessage message;
    /**
     * The link the holder is currently previewing, or null when there is none; showRichLink
     * compares incoming metadata against it.
     */
    private URL richLinkUrl;

    public ThreadMessageCellWithTextViewHolder(View itemView, ThreadMessageCellDelegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof GwThreadItem) {
            threadItem = (GwThreadItem) data;
            message = threadItem.getMessage();
            setBaseMessage(message);
            // A message that is still being sent is drawn at half opacity. The value is reset to
            // full opacity otherwise, because holders are reused.
            if (message.isPending()) {
                llTextContainer.setAlpha(0.5f);
            } else {
                llTextContainer.setAlpha(1.0f);
            }
            if (message.isSendingFailed()) {
                tvErrorIndicator.setVisibility(View.VISIBLE);
            } else {
                tvErrorIndicator.setVisibility(View.GONE);
            }
            // The listener is set again on each bind so that hashtag taps go to this holder's
            // delegate.
            tvMessage.setOnHashtagClickListener(
                    (view, sequence) -> {
                        delegate.onHashtagClicked(sequence.toString());
                    }
            );
            tvMessage.setMentionEnabled(false);
            setUpMessageContainer();
            bindUserAvatar();
            bindUserName();
            bindMessage();
            bindRichLinkIfRequired();
            bindGravity();
            bindMessageContainerOrientation();
        }
    }


    @OnClick({
            R.id.ll_chat_item_message_container,
            R.id.iv_chat_item_avatar,
    })
    void onUserClick() {
        // Bound to both the avatar and the message container, and opens the author of the
        // currently bound message.
        delegate.onUserClick(message.getAuthor());
    }

    @OnLongClick({
            R.id.ll_chat_item_message,
            R.id.fl_chat_item_container,
            R.id.ll_chat_item_text_container,
    })
    void onMessageLongClick() {
        // Also called from the rich link preview's long click listener, so the preview behaves
        // like the body.
        if (isMessageClickable()) {
            delegate.onMessageLongClick(threadItem);
        }
    }

    @OnClick({
            R.id.ll_chat_item_message,
            R.id.fl_chat_item_container,
            R.id.ll_chat_item_text_container,
    })
    void onContainerClick() {
        // A tap retries a message whose send failed; on any other message it does nothing.
        if (message.isSendingFailed()) {
            delegate.onMessageRetry(threadItem);
        }
    }

    @OnClick(R.id.view_quoted_message)
    void onReplyMessageClick(){

            // This is the same condition under which bindMessage makes the quoted view visible.
            if (message.getAttachment()!=null && message.getAttachment().getReply() != null) {
                delegate.onMessageReplyClicked(message.getAttachment().getReply());
            }

    }

    private void setUpMessageContainer() {
        // Own messages get the gray ripple and all others the green one.
        llMessageContainer.setBackground(
                threadItem.isOwnMessage() ? rippleBackgroundCurrentUser : rippleBackgroundAny
        );
        // Update item width according to the device's resolution
        int desiredWidth = calculateDesiredWidth();
        // For example, if the screen is 1080 px wide, margin24 is 40 px, margin80 is 200 px and
        // margin8 is 16 px, the desired width is 1080 - 80 - 200 = 800 and the text limit is 800 -
        // 32 = 768.
        int textViewMaxWidth = computeTextViewMaxWidth();
        tvMessage.setMaxWidth(textViewMaxWidth);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvMessage.getLayoutParams();
        // Resets the body to WRAP_CONTENT because showRichLink may have given it a fixed width on
        // an earlier bind of this reused holder.
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        tvMessage.setLayoutParams(params);
        tvRichLinkDescription.setMaxWidth(textViewMaxWidth);
        tvRichLinkTitle.setMaxWidth(textViewMaxWidth);
        tvRichLinkUrl.setMaxWidth(textViewMaxWidth);
        FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams)
                llTextContainer.getLayoutParams();
        layoutParams.setMaxWidth(desiredWidth);
        llTextContainer.setLayoutParams(layoutParams);
    }

    private int calculateDesiredWidth() {
        int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        return screenWidth - (2 * margin24) - margin80;
    }

    private void bindUserAvatar() {
        if (threadItem.isOwnMessage() || threadItem.isCompact()) {
            // INVISIBLE rather than GONE keeps the avatar's space, so compact follow-up messages
            // stay aligned with the first one.
            ivAvatar.setVisibility(View.INVISIBLE);
        } else {
            ivAvatar.setVisibility(View.VISIBLE);
            UserAbstract.setPictureIntoImageView(ivAvatar, message.getAuthor());
        }
    }

    private void bindUserName() {
        // The name appears only on other people's non-compact messages in threads that are not
        // one-to-one.
        if (!threadItem.isOwnMessage() && !threadItem.isCompact() && !threadItem.isOneToOne()) {
            tvUsername.setVisibility(View.VISIBLE);
            tvUsername.setText(message.getAuthor().getDisplayName());
        } else {
            tvUsername.setVisibility(View.GONE);
        }
    }

    private void bindGravity() {
        if (threadItem.isOwnMessage()) {
            flChatItemContainer.setJustifyContent(JustifyContent.FLEX_END);
            setMessageViewGravity(Gravity.END);
        } else {
            flChatItemContainer.setJustifyContent(JustifyContent.FLEX_START);
            setMessageViewGravity(Gravity.START);
        }
        // Needed so the new justification takes effect on a reused holder.
        flChatItemContainer.requestLayout();
    }

    private void setMessageViewGravity(int gravity) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llMessageContainer.getLayoutParams();
        params.gravity = gravity;
        llMessageContainer.setLayoutParams(params);

        // The quoted reply gets the same gravity, so it sits on the same side as the bubble.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) quotedMessageView.getLayoutParams();
        params1.gravity = gravity;
        quotedMessageView.setLayoutParams(params1);
    }

    private void bindMessage() {
        tvDate.setText(DateFormatter.format.format(message.getCreated().getTime()));
        if (message.getMentionUsers() != null && !message.getMentionUsers().isEmpty()) {
            // The message object itself is changed here. Later readers of getBody, such as rich
            // link extraction and the tallness check, therefore see the rebuilt body.
            message.setBody(MentionTagHelper.buildBodyFromBe(message.getBody(), message.getMentionUsers()));
            MentionTagHelper.bindMentionToView(
                    message.getMentionUsers(), tvMessage, message.getBody().trim(), R.color.solvoto_neutral_black
            );
        } else {
            tvMessage.setText(message.getBody().trim());
        }
        Linkify.addLinks(tvMessage, Linkify.ALL);
        Linkify.addLinks(tvMessage, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
        tvMessage.setLinkTextColor(ContextCompat.getColor(tvMessage.getContext(), R.color.solvoto_neutral_black));
        MentionTagHelper.recolorize(tvMessage, R.color.solvoto_neutral_black);
        // Routes taps on solvoto links through the delegate instead of the default link handling.
        MessengerUtils.overrideClickEventForSolvotoLinks(tvMessage.getText(), context(), s -> delegate.onDeepLinkClicked(s));

        if(message.getAttachment()!=null && message.getAttachment().getReply() != null){
            if(message.getAttachment().getReply() != null){

                // The quoted block shows the reply author, a text chosen by attachment type, and a
                // thumbnail or audio button, through the base class helpers.
                Reply reply = message.getAttachment().getReply();

                quotedMessageView.setVisibility(View.VISIBLE);

                quotedMessageSender.setText(reply.getAuthor_name());

                bindMessageAttachmentType(reply, quotedMessagePost);

                processImage(reply, quotedImageThumb, replyMusicFab);

            }
        } else{
            quotedMessageView.setVisibility(View.GONE);
        }

    }

    private void bindRichLinkIfRequired() {
        // An empty result, meaning the body contains no previewable link, hides the preview and
        // clears richLinkUrl.
        String richLinkLink =
                MessengerUtils.extractPreviewableLinkFromMessageBody(context(), message.getBody().trim());
        if (TextUtils.isEmpty(richLinkLink)) {
            richLinkUrl = null;
            llRichLinkContainer.setVisibility(View.GONE);
        } else {
            try {
                richLinkUrl = new URL(richLinkLink);
                // The preview stays hidden while the fetch runs, and only showRichLink makes it
                // visible.
                llRichLinkContainer.setVisibility(View.GONE);
                // take(1) keeps only the first metadata emission, and observeOn moves it to the
                // main thread because both callbacks touch views. On error the preview stays
                // hidden, if the activity is still alive.
                getStore()
                        .richLinkState()
                        .fetchRichLinkMetadataForUrl(richLinkUrl)
                        .take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showRichLink, throwable -> {
                            Timber.d(throwable);
                            if (isSafeToUpdateUi()) {
                                llRichLinkContainer.setVisibility(View.GONE);

                            }

                        });

            } catch (MalformedURLException e) {
                // A link that cannot be parsed as a URL is treated like no link at all.
                richLinkUrl = null;
                llRichLinkContainer.setVisibility(View.GONE);
            }
        }
    }

    private void showRichLink(MetaData metaData) {
        Timber.d("Showing rich link for %s...", metaData.getUrl());
        // Results may arrive after the activity is finishing or destroyed, and then no view is
        // touched.
        if (!isSafeToUpdateUi()) return;
        Timber.d("Activity is up. Previous rich link: %s", richLinkUrl != null ? richLinkUrl.toString() : "--");
        try {
            URL urlForMetadata = new URL(metaData.getOriginalUrl());
            // The host and path are compared, so a metadata result whose host or path differs
            // from the link this holder now shows, or that arrives when no link is shown, is
            // dropped; this discards results that arrive after the recycled holder was rebound
            // to another message.
            if (richLinkUrl == null
                    || !richLinkUrl.getHost().equalsIgnoreCase(urlForMetadata.getHost())
                    || !richLinkUrl.getPath().equals(urlForMetadata.getPath())) {
                // bail out
                return;
            }
        } catch (MalformedURLException e) {
            Timber.d(e);
            return;
        }
        Timber.d("Binding to: %s", metaData.getUrl());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvMessage.getLayoutParams();
        // The body takes the full text width so that it lines up with the preview card below it.
        params.width = computeTextViewMaxWidth();
        tvMessage.setLayoutParams(params);
        String imageUrl = metaData.getImageurl();
        if (!TextUtils.isEmpty(imageUrl)) {
            ivRichLinkImage.setVisibility(View.VISIBLE);
            Glide.with(context()).load(imageUrl).dontAnimate().into(ivRichLinkImage);
        } else {
            ivRichLinkImage.setVisibility(View.GONE);
        }
        try {
            URL url = new URL(metaData.getUrl());
            tvRichLinkUrl.setText(url.getHost());
        } catch (MalformedURLException e) {
            tvRichLinkUrl.setText(metaData.getUrl());
        }
        String title = metaData.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tvRichLinkTitle.setVisibility(View.VISIBLE);
            tvRichLinkTitle.setText(title);
        } else {
            tvRichLinkTitle.setVisibility(View.GONE);
        }
        String description = metaData.getDescription();
        if (!TextUtils.isEmpty(description)) {
            tvRichLinkDescription.setVisibility(View.VISIBLE);
            tvRichLinkDescription.setText(description);
        } else {
            tvRichLinkDescription.setVisibility(View.GONE);
        }
        llRichLinkContainer.setVisibility(View.VISIBLE);
        llRichLinkContainer.setOnClickListener(v -> delegate.onDeepLinkClicked(metaData.getUrl()));
        llRichLinkContainer.setOnLongClickListener(v -> {
            onMessageLongClick();
            return true;
        });
        llTextContainer.setPadding(0, 0, 0, 0);
        llTextContainer.requestLayout();
        // Called again because a visible preview now forces the vertical arrangement.
        bindMessageContainerOrientation();
    }

    /**
     * The layout switch depends on the measured sizes of the views, so it has to run inside post.
     */
    private void bindMessageContainerOrientation() {
        // For example, with actualWidth 800, margin8 16, a 600 px body and a 100 px date,
        // spaceForDate is 116 and 800 - 600 - 32 - 116 = 52, which is above zero. The date then
        // fits beside the body, unless a preview is visible or the body is tall, meaning taller
        // than wide with more than five characters.
        itemView.post(() -> {
            int actualWidth = calculateDesiredWidth();
            int messageWidth = tvMessage.getMeasuredWidth();
            int spaceForDate = margin8 + tvDate.getMeasuredWidth();
            boolean protrudingFromLeftSide = llRichLinkContainer.getVisibility() == View.VISIBLE;
            boolean noRoomLeft = actualWidth - messageWidth - 2 * margin8 - spaceForDate <= 0;
            boolean isTall = tvMessage.getMeasuredHeight() > tvMessage.getMeasuredWidth() &&
                    message.getBody().length() > MESSAGE_LENGTH_TALLNESS_THRESHOLD;
            boolean verticallyStuffed = protrudingFromLeftSide || noRoomLeft || isTall;
            int orientation = verticallyStuffed ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
            llMessageContainer.setOrientation(orientation);
        });
    }

    private boolean isMessageClickable() {
        // A null body, or a body exactly equal to "Deleted", gets no long-click action.
        return message.getBody() != null && !message.getBody().equals("Deleted");
    }

    private boolean isSafeToUpdateUi() {
        Activity activity = getActivity();
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * Walks the ContextWrapper chain until it finds an Activity, and returns null if the chain
     * ends without one.
     */
    private Activity getActivity() {
        Context context = itemView.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_chat_item_with_text;
    }

    private int computeTextViewMaxWidth() {
        // The message container's width minus margin8 on each side. It is the limit for the body
        // and for each rich link text view.
        return calculateDesiredWidth() - 2*margin8;
    }

}
