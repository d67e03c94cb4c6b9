/*
 * Renders one channel chat message whose attachment holds images: author avatar and name, role
 * badge, follow marker, vote and reply counters, linkified body text and a grid of up to four
 * thumbnails with a "+N" overflow label. The adapter calls bindData with a GwChannelItem, which
 * stores the item and its message in fields and then runs the binders in sequence. Every click
 * handler reads those same fields and forwards the action to the delegate, so clicks assume
 * bindData has run. The constructor also watches the channel's details once to disable the
 * controls of closed channels.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.chat.inputs.ChannelMessengerInputs;
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.ChannelMessengerViewModel;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.utils.PixelUtils;

public class ChannelMessageCellWithImagesViewHolder extends MessageCellViewHolder {

    /**
     * Column count for the image grid.
     */
    private static final int IMAGE_VIEW_COLUMN_COUNT = 3;

    @BindView(R.id.cv_chat_item_attachment_container)
    View cImageContainer;


    @BindView(R.id.iv_chat_item_avatar)
    CircleImageView ivAvatar;

    @BindView(R.id.tv_chat_item_username)
    TextView tvUsername;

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

    @BindView(R.id.tv_more_images)
    TextView tvMoreImages;

    @BindView(R.id.ll_chat_item_text_container)
    LinearLayout llTextContainer;

    @BindView(R.id.tv_chat_item_message)
    TextView tvMessageBody;

    @BindView(R.id.view_quoted_message)
    ConstraintLayout quotedMessageView;

    @BindView(R.id.img_multimedia_thumb)
    ImageView quotedImageThumb;

    @BindView(R.id.tv_qt_sender_name)
    TextView quotedMessageSender;

    @BindView(R.id.tv_qt_text_post)
    TextView quotedMessagePost;

    @BindView(R.id.fab_play_audio)
    FloatingMusicActionButton replyMusicFab;

    @BindView(R.id.tv_chat_item_message_date)
    TextView tvDate;

    @BindView(R.id.fl_header)
    FrameLayout messageHeader;

    @BindView(R.id.ll_starred)
    LinearLayout llStarred;

    @BindView(R.id.tv_is_own_message_label)
    TextView tvIsOwnMessage;

    @BindView(R.id.fl_chat_item_container)
    CardView flChatItemContainer;

    @BindView(R.id.img_up_vote)
    ImageView imgUpVote;

    @BindView(R.id.img_down_vote)
    ImageView imgDownVote;

    @BindView(R.id.img_quick_reply)
    ImageView imgQuickReply;

    @BindView(R.id.img_badge)
    ImageView badge;

    @BindView(R.id.fl_chat_item_date_container)
    FrameLayout flDateContainer;
    @BindDrawable(R.drawable.ripple_messenger_green_border)
    Drawable rippleBackgroundAny;

    @BindDrawable(R.drawable.ripple_messenger_gray_border)
    Drawable rippleBackgroundCurrentUser;

    @BindDimen(R.dimen.margin_cell_16)
    int margin24;



    @BindDimen(R.dimen.margin_cell_80)
    int margin80;


    @BindView(R.id.tv_num_votes)
    TextView tvNumVotes;

    @BindView(R.id.tv_num_replies)
    TextView tvNumReplies;


    @BindView(R.id.img_following_icon)
    ImageView imgFollowingIcon;

    /**
     * Built lazily by getImageViewList; its order fixes the index that onPictureClick reports.
     */
    private List<ImageView> imageViewList;

    /**
     * Receives every user action; some handlers only fire when it is also a
     * ChannelMessengerViewModel or ChannelMessengerInputs.
     */
    private ChannelMessageCellDelegate delegate;


    /**
     * Set together with channelItem in bindData and replaced on each rebind of a recycled holder.
     */
    private GWChannelMessage message;

    private GwChannelItem channelItem;

    /**
     * Hands the card, date view and reply layout to the base class before anything is bound, so
     * its shared menu and date logic can use them.
     */
    public ChannelMessageCellWithImagesViewHolder(View itemView, ChannelMessageCellDelegate delegate) {
        super(itemView);
        this.delegate = delegate;
        setFlChatItemContainer(flChatItemContainer);
        setTvDate(tvDate);
        setReplyLayout(itemView.findViewById(R.id.fl_reply));

        badge.setOnClickListener(v-> onLocalBadgeClicked());



        // Only the view model exposes channelDetails; take(1) reads the first emission and ends
        // the subscription, and observeOn moves the callback to the main thread because it changes
        // views. For a "closed" channel the controls_disabled view becomes visible.
        if(delegate instanceof ChannelMessengerViewModel){

            ((ChannelMessengerViewModel)delegate).channelDetails().take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(channelFetched -> {
                        if(channelFetched.getAccess().equals("closed")){
                            itemView.findViewById(R.id.controls_disabled).setVisibility(View.VISIBLE);
                        }else if(channelFetched.getAccess().equals("read") && channelFetched.getCreator_id()!=Injector.getUserId()){
                            channelFetched.getModerators().contains(Injector.getUserId());
                        }
                    });
        }

    }

    @OnClick(R.id.img_badge)
    void onLocalBadgeClicked(){
        if(message.getAuthorId()!=channelItem.getCreatorId())
            delegate.onBadgeClick(message.getChannelId());
    }


    @Override
    public void bindData(Object data) throws Exception {
        super.hideMenus();
        if (data instanceof GwChannelItem) {
            channelItem = (GwChannelItem) data;
            this.message = channelItem.getMessage();

            super.setBaseMessage(message);

            setUpContainer();
            bindUserAvatar();
            bindUserName();
            bindGravity();
            bindPictures();
            bindMessage();

            // Compact items use INVISIBLE rather than GONE, so the reply counter and quick-reply
            // icon still take their space and the row keeps its layout.
            if (channelItem.isCompact()) {



                tvNumReplies.setVisibility(View.INVISIBLE);
                imgQuickReply.setVisibility(View.INVISIBLE);

            } else {
                tvNumReplies.setVisibility(View.VISIBLE);
                imgQuickReply.setVisibility(View.VISIBLE);
                // With a reply count of 3 the counter shows "3"; with 0 it shows the "reply"
                // string as a call to action.
                if (message.getReply_count() > 0) {
                    tvNumReplies.setText(String.valueOf(message.getReply_count()));
                } else {

                    tvNumReplies.setText(context().getString(R.string.reply));
                }

            }


        }
    }

    @OnClick({R.id.fl_reply,R.id.img_quick_reply,R.id.tv_num_replies})
    void onReplyClicked() {
        if (delegate instanceof ChannelMessengerInputs)
            ((ChannelMessengerInputs) delegate).onReplyToMessageClicked(channelItem.getMessage());

        super.hideMenus();
    }

    @OnClick({R.id.iv_chat_item_avatar,R.id.tv_chat_item_username})
    void onUserClick(){
        delegate.onUserClick(message.getAuthor());
    }


    @OnClick(R.id.img_up_vote)
    void upVote() {
        if (message.getVote() != null && message.getVote() >= 1) {
            delegate.onVoteMessageClicked(message, null);
        }else{
            delegate.onVoteMessageClicked(message, 1);
        }
    }

    @OnClick(R.id.img_down_vote)
    void downVote() {
        if (delegate instanceof ChannelMessengerViewModel) {
            if (message.getVote() != null && message.getVote() <= -1)
                delegate.onVoteMessageClicked(message, null);
            else
                delegate.onVoteMessageClicked(message, -1);
        }
    }

    @OnLongClick({R.id.fl_chat_item_container,R.id.cv_chat_item_attachment_container,2131428460
            ,R.id.iv_chat_item_image_1,R.id.iv_chat_item_image_2,R.id.iv_chat_item_image_3,R.id.iv_chat_item_image_4,R.id.iv_chat_item_image_5})
    void onMessageLongClick() {
        if (isMessageClickable())
            delegate.onMessageLongClick(channelItem);
    }

    @OnClick({R.id.fl_chat_item_container,R.id.cv_chat_item_attachment_container})
    void onContainerClick() {
        if (isMessageClickable())
            delegate.onMessageImageClick(message, 0);
    }

    @OnClick({R.id.iv_chat_item_image_1,R.id.iv_chat_item_image_2,R.id.iv_chat_item_image_3,R.id.iv_chat_item_image_4,R.id.iv_chat_item_image_5})
    void onPictureClick(ImageView v) {
        int index = getImageViewList().indexOf(v);
        if (isMessageClickable())
            delegate.onMessageImageClick(message, index);
    }

    @OnClick(R.id.view_quoted_message)
    void onReplyMessageClick() {
        if(message.getAttachment()!=null && message.getAttachment().getReply()!=null)
            delegate.onMessageReplyClicked(message.getAttachment().getReply());
    }



    /**
     * Created once per holder and reused, so indexOf compares against the same bound views on each
     * call.
     */
    private List<ImageView> getImageViewList() {
        if (imageViewList == null) {
            imageViewList = new ArrayList<>();
            imageViewList.add(ivImage1);
            imageViewList.add(ivImage2);
            imageViewList.add(ivImage3);
            imageViewList.add(ivImage4);
            imageViewList.add(ivImage5);
        }

        return imageViewList;
    }

    private void bindMessage() {

        if (message.getMentionUsers() != null && !message.getMentionUsers().isEmpty()) {

            message.setBody(MentionTagHelper.buildBodyFromBe(message.getBody(), message.getMentionUsers()));
            MentionTagHelper.bindMentionToView(message.getMentionUsers(), tvMessageBody, message.getBody().trim(), R.color.solvoto_neutral_black);
        } else {
            tvMessageBody.setText(message.getBody() == null ? "" : message.getBody().replace("[Attachment]","").trim());
        }

        Linkify.addLinks(tvMessageBody, Linkify.ALL);
        Linkify.addLinks(tvMessageBody, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");

        tvMessageBody.setLinkTextColor(ContextCompat.getColor(tvMessageBody.getContext(), R.color.solvoto_neutral_black));

        MentionTagHelper.recolorize(tvMessageBody, R.color.solvoto_neutral_black);

        MessengerUtils.overrideClickEventForSolvotoLinks(tvMessageBody.getText(), context(),
                chatMessageUrl -> delegate.onDeepLinkClicked(chatMessageUrl));
    }

    private boolean isMessageClickable() {

        if(message.getAttachment()!=null && message.getBody()==null)
            message.setBody("");

        return message.getBody() != null && !message.getBody().equals("Deleted");
    }

    private void setUpContainer(){
        // Compact items are indented 60dp from the start, full items 16dp, converted to pixels for
        // the current display.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) flChatItemContainer.getLayoutParams();
        if(channelItem.isCompact())
            params.setMarginStart(PixelUtils.dpToPixel(context(),60));
        else
            params.setMarginStart(PixelUtils.dpToPixel(context(),16));

        flChatItemContainer.setLayoutParams(params);

        // The creator check comes first, so an author who is both creator and moderator gets the
        // admin badge; authors with neither role get no badge at all.
        if(channelItem.getMessage().getAuthorId() == channelItem.getCreatorId()){
            badge.setVisibility(View.VISIBLE);
            badge.setImageResource(R.drawable.ic_admin_badge);
        }else if(channelItem.getModerators().contains(channelItem.getMessage().getAuthorId())){
            badge.setVisibility(View.VISIBLE);
            badge.setImageResource(R.drawable.ic_elder_badge);
        } else {
            badge.setVisibility(View.GONE);
        }

        // A null follow status hides the icon the same way as any status other than "following".
        if(channelItem.getMessage().getAuthor().getFollowStatus()!=null){
            if(channelItem.getMessage().getAuthor().getFollowStatus().getStatus().equals("following"))
                imgFollowingIcon.setVisibility(View.VISIBLE);
            else
                imgFollowingIcon.setVisibility(View.GONE);
        }else{
            imgFollowingIcon.setVisibility(View.GONE);
        }


        // The counter shows the score only when at least one vote exists; otherwise it shows the
        // "vote" label. The text colour is set again below in every branch, so the colour set here
        // does not last.
        if(channelItem.getMessage().getVote_count()>0){
         tvNumVotes.setText(String.valueOf(channelItem.getMessage().getScore()));
        }else{
            tvNumVotes.setText(context().getString(R.string.vote));
            tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
        }


        // The user's own vote picks the arrow icons and counter colour. For example, vote_count 3,
        // score 2 and own vote -1 show "2" in advisory red with the red down arrow and the plain
        // up arrow. A vote of 0 or null leaves both arrows plain and the text neutral dark.
        if(channelItem.getMessage().getVote()!=null){
            if(channelItem.getMessage().getVote()>0){
                imgUpVote.setImageResource(R.drawable.ic_up_green);
                tvNumVotes.setTextColor(context().getColor(R.color.solvoto_primary_dark));
            }
            else
                imgUpVote.setImageResource(R.drawable.ic_arrow_vote);
            if(channelItem.getMessage().getVote()<0){
                imgDownVote.setImageResource(R.drawable.ic_down_red);
                tvNumVotes.setTextColor(context().getColor(R.color.advisory_red));
            }
            else
                imgDownVote.setImageResource(R.drawable.ic_arrow_vote_1);

            if(channelItem.getMessage().getVote()==0){
                tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
            }

        }else{
            imgUpVote.setImageResource(R.drawable.ic_arrow_vote);
            imgDownVote.setImageResource(R.drawable.ic_arrow_vote_1);
            tvNumVotes.setTextColor(context().getColor(R.color.solvoto_neutral_dark));
        }


    }

    private int calculateDesiredWidth() {
        return itemView.getContext().getResources().getDisplayMetrics().widthPixels - margin24 - margin80;
    }

    private void bindUserAvatar() {
        ivAvatar.setVisibility(View.VISIBLE);
        UserAbstract.setPictureIntoImageView(ivAvatar, message.getAuthor());
    }

    private void bindUserName() {

        // The header row is shown when the message is the user's own, pinned, or both; each of its
        // two labels is switched separately inside it.
        if (channelItem.isOwnMessage() || channelItem.getMessage().isPinned()) {
            messageHeader.setVisibility(View.VISIBLE);

            if (channelItem.isOwnMessage()) {
                this.tvIsOwnMessage.setVisibility(View.VISIBLE);
            } else {
                tvIsOwnMessage.setVisibility(View.GONE);
            }

            if (channelItem.getMessage().isPinned()) {
                this.llStarred.setVisibility(View.VISIBLE);
            } else {
                llStarred.setVisibility(View.GONE);
            }

        } else {
            messageHeader.setVisibility(View.GONE);
        }




        tvUsername.setVisibility(View.VISIBLE);
        tvUsername.setText(message.getAuthor().getDisplayName());
    }

    private void setMessageViewGravity(int gravity) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) quotedMessageView.getLayoutParams();
        layoutParams.gravity = gravity;
        quotedMessageView.setLayoutParams(layoutParams);
    }


    private void bindGravity(){
    }


    private void bindPictures() {
        // Expects the attachment and its URL list to be non-null. All image views are hidden
        // first, so a recycled holder never keeps thumbnails from an earlier message.
        List<String> urls = message.getAttachment().getUrls();
        int size = urls.size();

        hideAllImageViews();

        if (size >= 1) {
            ivImage1.setVisibility(View.VISIBLE);
            bindPictureUrlToImageView(urls.get(0), ivImage1);
        }

        if (size >= 2) {
            ivImage2.setVisibility(View.VISIBLE);
            bindPictureUrlToImageView(urls.get(1), ivImage2);
        }

        // The third view is used only for exactly three images. For example, six URLs show URLs 0
        // to 3 in views 1, 2, 4 and 5, leave view 3 hidden and label the overflow "+ 2".
        if (size == 3) {
            ivImage3.setVisibility(View.VISIBLE);
            bindPictureUrlToImageView(urls.get(2), ivImage3);
        }

        // With four or more images, the third and fourth go to the second row
        if (size >= 4) {
            ivImage4.setVisibility(View.VISIBLE);
            ivImage5.setVisibility(View.VISIBLE);
            bindPictureUrlToImageView(urls.get(2), ivImage4);
            bindPictureUrlToImageView(urls.get(3), ivImage5);
        }


        if (size >= 5) {
            tvMoreImages.setVisibility(View.VISIBLE);
            tvMoreImages.setText("+ " + (size - 4));
        } else {
            tvMoreImages.setVisibility(View.GONE);
        }


    }

    private void hideAllImageViews() {
        for (ImageView imageView : getImageViewList()) {
            imageView.setVisibility(View.GONE);
        }
    }

    private void bindPictureUrlToImageView(String url, ImageView imageView) {
        // Crops to fill the view, then rounds the corners with a 16 px radius; the URL is built
        // for the "content" category in "medium" size before Glide loads it into the view.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(16));
        String imageUrl = PictureUtils.buildPictureUrl(url, "content", "medium");
        Glide.with(context())
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Static, so the layout can be looked up before a holder exists.
     */
    public static int getLayoutResourceId() {
        return R.layout.viewholder_chat_item_with_images_v2;
    }

}
