/*
 * Binds one chat thread row whose message carries up to ten image attachments, an optional quoted
 * reply, the author's avatar and name, and a date. bindData stores the GwThreadItem and its
 * GWMessage, then runs the bind steps in order: container width and background, avatar, name,
 * gravity, pictures with the reply block, and date. The click handlers read those same stored
 * fields, so they depend on bindData having run first. Image, container and long-press events are
 * forwarded to the ThreadMessageCellDelegate only while the message counts as clickable.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.utils.DateFormatter;

public class ThreadMessageCellWithImagesViewHolder extends MessageCellViewHolder {

    /**
     * Number of image cells per grid row. bindPictures divides a cell index by this to get its
     * row, so cells 0–2 form row 0, cells 3–5 row 1, cells 6–8 row 2 and cell 9 row 3.
     */
    private static final int IMAGE_VIEW_COLUMN_COUNT = 3;

    @BindView(R.id.tv_qt_sender_name)
    TextView quotedMessageSender;

    @BindView(R.id.tv_qt_text_post)
    TextView quotedMessagePost;

    @BindView(R.id.view_quoted_message)
    ConstraintLayout quotedMessageView;

    @BindView(R.id.img_multimedia_thumb)
    ImageView quotedImageThumb;

    @BindView(R.id.fab_play_audio)
    FloatingMusicActionButton replyMusicFab;

    @BindView(R.id.fl_chat_item_date_container)
    FrameLayout flDateContainer;

    @BindView(R.id.iv_chat_item_image_1)
    ImageView ivImage1;

    @BindView(R.id.iv_chat_item_image_2)
    ImageView ivImage2;

    @BindView(R.id.iv_chat_item_image_3)
    ImageView ivImage3;

    @BindView(R.id.iv_chat_item_image_4)
    ImageView ivImage4;

    @BindView(R.id.iv_chat_item_image_5)
    ImageView ivImage5;

    @BindView(R.id.iv_chat_item_image_6)
    ImageView ivImage6;

    @BindView(R.id.iv_chat_item_image_7)
    ImageView ivImage7;

    @BindView(R.id.iv_chat_item_image_8)
    ImageView ivImage8;

    @BindView(R.id.iv_chat_item_image_9)
    ImageView ivImage9;

    @BindView(R.id.iv_chat_item_image_10)
    ImageView ivImage10;

    @BindView(R.id.ll_chat_item_text_container)
    LinearLayout llTextContainer;

    @BindView(R.id.iv_chat_item_avatar)
    CircleImageView ivAvatar;

    @BindView(R.id.tv_chat_item_username)
    TextView tvUsername;

    @BindView(R.id.fl_chat_item_container)
    FlexboxLayout flChatItemContainer;

    @BindView(R.id.tv_chat_item_message_attachment_date)
    TextView tvDate;

    @BindView(R.id.cv_chat_item_attachment_container)
    View cImageContainer;

    /**
     * setUpContainer picks one of these two as the attachment container background: the gray one
     * for the user's own messages and the green one for everyone else's.
     */
    @BindDrawable(R.drawable.ripple_messenger_gray_border)
    Drawable rippleBackgroundCurrentUser;

    @BindDrawable(R.drawable.ripple_messenger_green_border)
    Drawable rippleBackgroundAny;

    /**
     * calculateDesiredWidth subtracts both margins from the screen width to size the text
     * container.
     */
    @BindDimen(R.dimen.margin_cell_16)
    int margin24;

    @BindDimen(R.dimen.margin_cell_80)
    int margin80;

    /**
     * Receives every user, image, reply and long-click event from this row. It is set once, in the
     * constructor.
     */
    private ThreadMessageCellDelegate delegate;
    /**
     * Both fields are replaced on each bindData call and read later by the click handlers.
     */
    private GWMessage message;
    private GwThreadItem threadItem;

    /**
     * Built lazily in slot order, so index i in this list shows the URL at index i of the
     * attachment.
     */
    private List<ImageView> imageViewList;

    public ThreadMessageCellWithImagesViewHolder(View itemView, ThreadMessageCellDelegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data of any other type is ignored, and the views keep whatever was bound last. The
        // fields are assigned before the bind steps because each of those steps reads them.
        if (data instanceof GwThreadItem) {
            threadItem = (GwThreadItem) data;
            message = threadItem.getMessage();
            super.setBaseMessage(message);
            setUpContainer();
            bindUserAvatar();
            bindUserName();
            bindGravity();
            bindPictures();
            bindDate();
        }
    }

    @OnClick({
            R.id.iv_chat_item_avatar,
            R.id.tv_chat_item_username
    })
    void onUserClick(){
        // Passes the message author rather than the thread item.
        delegate.onUserClick(message.getAuthor());
    }

    @OnLongClick({
            2131428132,
            2131427934,
            R.id.iv_chat_item_image_1,
            R.id.iv_chat_item_image_2,
            R.id.iv_chat_item_image_3,
            R.id.iv_chat_item_image_4,
            R.id.iv_chat_item_image_5,
            R.id.iv_chat_item_image_6,
            R.id.iv_chat_item_image_7,
            R.id.iv_chat_item_image_8,
            R.id.iv_chat_item_image_9,
            R.id.iv_chat_item_image_10
    })
    void onMessageLongClick(){
        // A long press on any image slot, or on either view listed by numeric id, hands the whole
        // thread item to the delegate.
        if (isMessageClickable()) {
            delegate.onMessageLongClick(threadItem);
        }
    }

    @OnClick({
            2131428132,
            2131427934
    })
    void onContainerClick() {
        if (isMessageClickable()) {
            // A tap on the container opens the images starting from the first one, index 0.
            delegate.onMessageImageClick(message, 0);
        }
    }

    @OnClick(R.id.view_quoted_message)
    void onReplyMessageClick() {
        // Unlike the image handlers, this one skips the clickable check. It reacts only when the
        // attachment has a reply.
        if (message.getAttachment() != null && message.getAttachment().getReply() != null) {
            delegate.onMessageReplyClicked(message.getAttachment().getReply());
        }
    }

    @OnClick({
            R.id.iv_chat_item_image_1,
            R.id.iv_chat_item_image_2,
            R.id.iv_chat_item_image_3,
            R.id.iv_chat_item_image_4,
            R.id.iv_chat_item_image_5,
            R.id.iv_chat_item_image_6,
            R.id.iv_chat_item_image_7,
            R.id.iv_chat_item_image_8,
            R.id.iv_chat_item_image_9,
            R.id.iv_chat_item_image_10
    })
    void onPictureClick(ImageView imageView) {
        // Gives the slot position 0–9. That is also the URL index, because bindPictures fills the
        // slots in the same list order.
        int index = getImageViewList().indexOf(imageView);
        if (isMessageClickable()) {
            delegate.onMessageImageClick(message, index);
        }
    }

    private List<ImageView> getImageViewList() {
        // Created once and reused. The fixed order below is what maps each slot to its URL.
        if (imageViewList == null) {
            imageViewList = new ArrayList<>();
            imageViewList.add(ivImage1);
            imageViewList.add(ivImage2);
            imageViewList.add(ivImage3);
            imageViewList.add(ivImage4);
            imageViewList.add(ivImage5);
            imageViewList.add(ivImage6);
            imageViewList.add(ivImage7);
            imageViewList.add(ivImage8);
            imageViewList.add(ivImage9);
            imageViewList.add(ivImage10);
        }
        return imageViewList;
    }

    private boolean isMessageClickable() {
        // A null body, or a body exactly equal to "Deleted", disables the image, container and
        // long-press handlers. The user and reply clicks still work.
        return message.getBody() != null && !message.getBody().equals("Deleted");
    }

    private void setUpContainer() {
        // Recomputed on every bind from the current display metrics.
        FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) llTextContainer.getLayoutParams();;
        layoutParams.setWidth(calculateDesiredWidth());
        llTextContainer.setLayoutParams(layoutParams);

        cImageContainer.setBackground(threadItem.isOwnMessage() ? rippleBackgroundCurrentUser: rippleBackgroundAny);

    }

    private int calculateDesiredWidth() {
        // For example, on a 1080 px wide screen with margins of 48 px and 240 px, the width is
        // 1080 - 48 - 240 = 792 px.
        int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        return screenWidth - margin24 - margin80;
    }

    private void bindUserAvatar() {
        // Own or compact messages get INVISIBLE rather than GONE, so the avatar's space is still
        // reserved in the layout.
        if (!threadItem.isOwnMessage() && !threadItem.isCompact()) {
            ivAvatar.setVisibility(View.VISIBLE);
            UserAbstract.setPictureIntoImageView(ivAvatar, message.getAuthor());
        } else {
            ivAvatar.setVisibility(View.INVISIBLE);
        }
    }

    private void bindUserName() {
        // The name shows only for other people's non-compact messages in threads that are not
        // one-to-one. GONE frees its space.
        if (!threadItem.isOwnMessage() && !threadItem.isCompact() && !threadItem.isOneToOne()) {
            tvUsername.setVisibility(View.VISIBLE);
            tvUsername.setText(message.getAuthor().getDisplayName());
        } else {
            tvUsername.setVisibility(View.GONE);
        }
    }

    private void bindGravity() {
        // Own messages are pushed to the end side and others to the start side. The quoted-reply
        // view gets the matching gravity.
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
        ViewGroup.LayoutParams params = quotedMessageView.getLayoutParams();
        ((LinearLayout.LayoutParams) params).gravity = gravity;
        quotedMessageView.setLayoutParams(params);
    }

    private void bindPictures() {
        List<String> urls = message.getAttachment().getUrls();

        int imageCount = urls.size();

        hideAllImageViews();

        // With 4 images, (4-1)/3 = 1. Slots 0–3 show images, slots 4–5 sit in row 1 and become
        // INVISIBLE, and slots 6–9 become GONE. With 2 images the value is 0, yet slot 2 becomes
        // GONE because of the two-image exception. With 0 images, integer division gives (−1)/3 =
        // 0, so slots 0–2 become INVISIBLE.
        int maxRowIndex = (imageCount - 1) / IMAGE_VIEW_COLUMN_COUNT;
        List<ImageView> imageViews = getImageViewList();
        // The loop is bounded by the ten slots, so any URLs after the tenth are not shown.
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView imageView = imageViews.get(i);
            int currentRowIndex = i / IMAGE_VIEW_COLUMN_COUNT;
            if (i < imageCount) {
                imageView.setVisibility(View.VISIBLE);
                bindPictureUrlToImageView(urls.get(i), imageView);
            } else {
                // Unused cells in occupied rows keep their space, except when there are exactly two images
                if (currentRowIndex <= maxRowIndex && imageCount != 2) {
                    imageView.setVisibility(View.INVISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        }

        // Shows the quoted block with the reply's author, attachment type text and thumbnail.
        // Without a reply, the block is removed from the layout.
        if (message.getAttachment() != null && message.getAttachment().getReply() != null) {
            if (message.getAttachment().getReply() != null) {
                Reply reply = message.getAttachment().getReply();
                quotedMessageView.setVisibility(View.VISIBLE);
                quotedMessageSender.setText(reply.getAuthor_name());
                super.bindMessageAttachmentType(reply, quotedMessagePost);
                processImage(reply, quotedImageThumb, replyMusicFab);
            }
        } else {
            quotedMessageView.setVisibility(View.GONE);
        }
    }

    private void hideAllImageViews() {
        for (ImageView imageView : getImageViewList()) {
            imageView.setVisibility(View.GONE);
        }
    }

    private void bindDate() {
        // Formats the message's creation time with the shared DateFormatter instance.
        tvDate.setText(DateFormatter.format.format(message.getCreated().getTime()));
    }

    private void bindPictureUrlToImageView(String url, ImageView imageView) {
        // Converts the raw URL into its "content"/"medium" variant before Glide loads it into the
        // slot.
        url = PictureUtils.buildPictureUrl(url, "content", "medium");
        Glide.with(context())
                .load(url)
                .into(imageView);
    }

    /**
     * Layout resource whose views this holder binds.
     */
    public static int getLayoutResourceId() {
        return R.layout.viewholder_chat_item_with_images;
    }
}
