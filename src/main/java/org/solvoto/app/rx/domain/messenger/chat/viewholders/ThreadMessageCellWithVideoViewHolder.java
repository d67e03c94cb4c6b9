/*
 * Shows one chat message whose attachment is a video. bindData takes a GwThreadItem and stores it
 * and its message. It then sizes the thumbnail from the screen width, shows or hides the avatar
 * and name, aligns own messages to the end, loads the thumbnail, shows any quoted reply and writes
 * the date. While the upload state is 1, 2 or 4, the row is dimmed and listens to the store's
 * upload-progress stream; each matching update replaces threadItem and message and redraws the
 * state and progress bar. Taps and long presses go to the delegate, and the upload state decides
 * whether a tap retries the upload or opens the video.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.module.animation.AnimationFactory;
import org.solvoto.app.utils.DateFormatter;

import timber.log.Timber;

public class ThreadMessageCellWithVideoViewHolder extends MessageCellViewHolder {

    @BindView(R.id.iv_chat_item_avatar) CircleImageView ivAvatar;
    @BindView(R.id.tv_chat_item_username) TextView tvUsername;
    @BindView(R.id.iv_chat_item_thumbnail) ImageView ivThumbnail;
    @BindView(R.id.ll_chat_item_error_container) LinearLayout llErrorContainer;
    @BindView(R.id.ll_chat_item_text_container) LinearLayout llTextContainer;
    @BindView(R.id.pb_chat_item_upload_progress) ProgressBar pbUploadProgress;
    @BindView(R.id.tv_chat_item_icon) TextView tvTimestampIcon;
    @BindView(R.id.tv_chat_item_timestamp) TextView tvTimestamp;
    @BindView(R.id.tv_chat_item_retry_icon) TextView tvRetry;
    @BindView(R.id.fl_chat_item_container) FlexboxLayout flChatItemContainer;
    @BindView(R.id.cl_chat_item_attachment_container) ConstraintLayout clAttachmentContainer;
    @BindView(R.id.tv_chat_item_play_icon) TextView tvPlayIcon;
    @BindDimen(R.dimen.margin_cell_80) int margin80;
    @BindDimen(R.dimen.margin_cell_16) int margin24;
    @BindView(R.id.tv_chat_item_message_attachment_date) TextView tvDate;
    @BindView(R.id.cl_chat_item_date_container) ConstraintLayout flDateContainer;


    //Quoted Reply
    @BindView(R.id.view_quoted_message) ConstraintLayout quotedMessageView;
    @BindView(R.id.tv_qt_sender_name) TextView quotedMessageSender;
    @BindView(R.id.tv_qt_text_post) TextView quotedMessagePost;
    @BindView(R.id.img_multimedia_thumb) ImageView quotedImageThumb;
    @BindView(R.id.fab_play_audio) FloatingMusicActionButton replyMusicFab;

    /**
     * Set by bindData and replaced by matching upload updates, so the click handlers always read
     * the latest item. The handlers use message without a null check, so they assume bindData has
     * already run with a GwThreadItem.
     */
    private GWMessage message;
    private GwThreadItem threadItem;
    private ThreadMessageCellDelegate delegate;

    /**
     * While an upload is in progress the attachment container is drawn at half opacity; otherwise
     * it is fully opaque.
     */
    private static final float IMAGE_VIEW_ALPHA_BUSY = 0.5f;
    private static final float IMAGE_VIEW_ALPHA_IDLE = 1.0f;

    public ThreadMessageCellWithVideoViewHolder(View itemView, ThreadMessageCellDelegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_chat_item_with_video;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data of any other type is ignored, and the holder keeps whatever it showed before.
        if (data instanceof GwThreadItem) {
            this.threadItem = (GwThreadItem) data;
            this.message = threadItem.getMessage();
            super.setBaseMessage(message);
            setUpThumbnailViewWidth();
            bindUserAvatar();
            bindUserName();
            bindGravity();
            bindThumbnail();
            bindDate();
        }
    }

    @OnClick({R.id.iv_chat_item_avatar, R.id.tv_chat_item_username})
    void onUserClick() {
        delegate.onUserClick(message.getAuthor());
    }

    @OnLongClick({2131428132, 2131427934, 2131428892, 2131430411})
    void onLongClick() {
        // A long press does nothing when the body is null or exactly equals "Deleted".
        if (isMessageClickable()) delegate.onMessageLongClick(threadItem);
    }

    @OnClick({2131428132, 2131427934, 2131428892, 2131430411})
    void onContainerClick() {
        // State 4 is a failed upload and offers a retry; 3 and 0 open the video
        int uploadState = message.getAttachment().getUploadState();
        // Any state other than 0, 3 or 4, such as 1 or 2 while processing, ignores the tap.
        if (uploadState == 4) {
            delegate.onMessageRetry(threadItem);
        } else if (uploadState == 3 || uploadState == 0) {
            delegate.onMessageVideoClick(threadItem);
        }
    }

    @OnClick(R.id.view_quoted_message)
    void onReplyMessageClick() {
        // The reply opens only when both the attachment and its reply exist.
        if (message.getAttachment() != null && message.getAttachment().getReply() != null) {
            delegate.onMessageReplyClicked(message.getAttachment().getReply());
        }
    }

    private boolean isMessageClickable() {
        return message.getBody() != null && !message.getBody().equals("Deleted");
    }

    private void setUpThumbnailViewWidth() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivThumbnail.getLayoutParams();
        params.width = calculateDesiredWidth();
        ivThumbnail.setLayoutParams(params);
    }

    private int calculateDesiredWidth() {
        // The width is the screen width minus margin24 twice and margin80 once. For example, 1080
        // - 32 - 32 - 160 = 856 px.
        int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        return screenWidth - margin24 - margin24 - margin80;
    }

    private void bindUserAvatar() {
        // INVISIBLE, not GONE, keeps the avatar's space, so own and compact rows stay aligned with
        // rows that show an avatar.
        if (threadItem.isOwnMessage() || threadItem.isCompact()) {
            ivAvatar.setVisibility(View.INVISIBLE);
        } else {
            ivAvatar.setVisibility(View.VISIBLE);
            UserAbstract.setPictureIntoImageView(ivAvatar, message.getAuthor());
        }
    }

    private void bindUserName() {
        // GONE removes the name's space entirely. The name is also hidden in one-to-one chats,
        // where the sender is already known.
        if (threadItem.isOwnMessage() || threadItem.isCompact() || threadItem.isOneToOne()) {
            tvUsername.setVisibility(View.GONE);
        } else {
            tvUsername.setVisibility(View.VISIBLE);
            tvUsername.setText(message.getAuthor().getDisplayName());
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
        // The justification is reset on every bind because holders are reused, and requestLayout
        // makes the new value take effect.
        flChatItemContainer.requestLayout();
    }

    private void setMessageViewGravity(int gravity) {
        // The cast assumes the quoted view sits inside a LinearLayout; any other parent would
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) quotedMessageView.getLayoutParams();
        params.gravity = gravity;
        quotedMessageView.setLayoutParams(params);
    }

    private void bindThumbnail() {
        // The rounded background is set again on every bind, so a reused holder starts from the
        // same look.
        ivThumbnail.setBackground(ContextCompat.getDrawable(context(), R.drawable.shape_radius_black_10dp));
        if (isVideoProcessingOngoing()) {
            setVideoContainerStateProcessing(true);
            bindUploadState(message.getAttachment());
            // Called on each bind while processing. bindToLifecycle ties the subscription's end to
            // the holder's lifecycle.
            subscribeToProcessUpdates();
        } else {
            setVideoContainerStateProcessing(false);
            pbUploadProgress.setVisibility(View.GONE);
            setErrorVisibility(false);
        }
        // A local file is preferred over the remote thumbnail. If neither exists, Glide is cleared
        // so a reused holder does not keep a previous video's image.
        GwAttachment attachment = message.getAttachment();
        // The attachment is assumed to be non-null here, since its upload state was already read
        // above.
        if (attachment.getFile() != null) {
            setUpPicture(attachment.getFile().getAbsolutePath());
        } else {
            String thumbUrl = message.getAttachment().getThumbnail();
            if (!TextUtils.isEmpty(thumbUrl)) {
                thumbUrl = PictureUtils.buildPictureUrl(thumbUrl, "content", "wide");
                setUpPicture(thumbUrl);
            } else {
                Glide.with(context()).clear(ivThumbnail);
                ivThumbnail.setBackground(ContextCompat.getDrawable(context(), R.drawable.shape_radius_black_10dp));
            }
        }
        if (message.getAttachment() != null && message.getAttachment().getReply() != null) {
            if (message.getAttachment().getReply() != null) {

                Reply quotedMessage = message.getAttachment().getReply();

                quotedMessageView.setVisibility(View.VISIBLE);

                quotedMessageSender.setText(quotedMessage.getAuthor_name());
                super.bindMessageAttachmentType(quotedMessage, quotedMessagePost);
                // The base class fills the quoted post text and the media preview from the reply.
                processImage(quotedMessage, quotedImageThumb, replyMusicFab);
            }
        } else {
            // Hidden when there is no reply, so a reused holder does not show a stale quote.
            quotedMessageView.setVisibility(View.GONE);
        }

    }

    private void setVideoContainerStateProcessing(boolean isProcessing) {
        clAttachmentContainer.setAlpha(isProcessing ? IMAGE_VIEW_ALPHA_BUSY : IMAGE_VIEW_ALPHA_IDLE);
        // The play icon shows only when idle, so a video cannot look playable while it is still
        // processing.
        tvPlayIcon.setVisibility(isProcessing ? View.GONE : View.VISIBLE);
    }

    private void subscribeToProcessUpdates() {
        // Each item is a pair of a thread item and a progress value. Only updates whose message id
        // matches this row pass the filter, and observeOn moves the work to the main thread before
        // any view is touched.
        getStore().outputs().threadsState().uploadProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(messageDoublePair -> Timber.d("Upload message %d", messageDoublePair.first.getMessage().get_id()))
                .filter(messageDoublePair -> messageDoublePair.first.getMessage().get_id() == message.get_id())
                .compose(bindToLifecycle())
                .doOnNext(messageDoublePair -> Timber.d("Upload progress: %f", messageDoublePair.second))
                .subscribe(messageDoublePair -> {
                    // The latest item replaces the stored one, so later taps see the new upload
                    // state.
                    threadItem = messageDoublePair.first;
                    message = threadItem.getMessage();
                    final GwAttachment attachment = message.getAttachment();
                    bindUploadState(attachment);
                    bindUploadProgress(messageDoublePair.second);
                });
    }

    private void bindUploadState(GwAttachment attachment) {
        Timber.d("Upload state: %d", attachment.getUploadState());
        // State 2 shows the progress bar, and 4 shows the retry error. States 0 and 1 stay dimmed
        // without a bar. State 3 shows the play icon and animates the container back. Any other
        // value leaves the views unchanged.
        switch (attachment.getUploadState()) {
            case 2:
                pbUploadProgress.setVisibility(View.VISIBLE);
                setVideoContainerStateProcessing(true);
                setErrorVisibility(false);
                break;
            case 4:
                pbUploadProgress.setVisibility(View.GONE);
                setVideoContainerStateProcessing(true);
                setErrorVisibility(true);
                break;
            case 0:
            case 1:
                pbUploadProgress.setVisibility(View.GONE);
                setVideoContainerStateProcessing(true);
                setErrorVisibility(false);
                break;
            case 3:
                pbUploadProgress.setVisibility(View.GONE);
                setErrorVisibility(false);
                tvPlayIcon.setVisibility(View.VISIBLE);
                AnimationFactory.alphaAnimation50(clAttachmentContainer, true, 400);
                break;
        }
    }

    private void bindUploadProgress(double progress) {
        // The progress is scaled from a fraction to a percentage and rounded. For example, 0.372
        // becomes 37.2, which rounds to 37.
        final int percents = (int) Math.round(progress * 100);
        Timber.d("progress == %d", percents);
        pbUploadProgress.setProgress(percents);
    }

    private void setErrorVisibility(boolean isError) {
        // tvRetry and llErrorContainer are always toggled together, so tvRetry's visibility alone
        // decides whether there is an error to hide.
        if (isError) {
            tvRetry.setVisibility(View.VISIBLE);
            llErrorContainer.setVisibility(View.VISIBLE);
        } else if (tvRetry.getVisibility() == View.VISIBLE) {
            tvRetry.setVisibility(View.GONE);
            llErrorContainer.setVisibility(View.GONE);
        }
    }

    private void setUpPicture(String thumbUrl) {
        // Glide loads the image asynchronously into the thumbnail, from either a file path or a
        // URL.
        Glide.with(context())
                .load(thumbUrl)
                .into(ivThumbnail);
    }

    private void bindDate() {
        // The date is formatted from the message's creation time with the shared DateFormatter
        // format.
        tvDate.setText(DateFormatter.format.format(message.getCreated().getTime()));
    }

    private boolean isVideoProcessingOngoing() {
        // States 1, 2 and 4 count as ongoing; 0, 3 and any other value count as idle.
        int state = message.getAttachment().getUploadState();
        return state == 1
                || state == 2
                || state == 4;
    }
}
