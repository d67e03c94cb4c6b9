package org.solvoto.app.rx.domain.messenger.thread.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.util.DomainLogicExtensionKt;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.CommonMessageUtils;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

/**
 * One row of the thread list: avatars, thread name, last message line, unread badge and mute/star
 * icons.
 */
public class ThreadCellViewHolder extends GWFragmentViewHolder {
    //// Controlled Properties
    private GWThread thread;
    private Delegate delegate;

    //// UI
    @BindView(R.id.thread_item_tv_participant) TextView tvParticipant;
    @BindView(R.id.thread_item_tv_icon_fav) TextView tvFavIcon;
    @BindView(R.id.thread_item_tv_icon_mute) ImageView tvMuteIcon;
    @BindView(R.id.thread_item_tv_last_message) TextView tvLastMessage;
    @BindView(R.id.thread_item_tv_last_message_unread) TextView tvLastMessageUnread;
    @BindView(R.id.thread_item_tv_date) TextView tvLastEventDate;
    @BindView(R.id.thread_item_tv_new_message_count) TextView tvNotification;
    @BindView(R.id.iv_gen_picture_1) ImageView ivPicture1;
    @BindView(R.id.fl_pic_2) FrameLayout picture2Parent;
    @BindView(R.id.iv_gen_picture_2) ImageView ivPicture2;
    @BindView(R.id.iv_gen_picture_3) ImageView ivPicture3;
    @BindString(R.string.messenger_thread_name) String threadNameString;
    @BindString(R.string.lbl_participants_left) String participantLeftString;

    ////
    //// View Life Cycle
    ////

    public ThreadCellViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    ////
    //// Data Binding
    ////

    @Override
    public void bindData(Object data) throws Exception {
        // Data To View
        this.thread = (GWThread) data;
        //// Logic

        bindPicture();

        String participantName = DomainLogicExtensionKt.getThreadName(this.thread, this.itemView.getContext(), 1);
        tvParticipant.setText(participantName);

        // The last message line is rebound only when a participant list exists; otherwise
        // tvLastMessage keeps whatever it showed before.
        if (this.thread.getParticipantsList() != null) {
            bindLastMessage(thread.getParticipantsList().size());
        }


        bindNotificationBadge();

        tvMuteIcon.setVisibility((this.thread.isMuted()) ? View.VISIBLE : View.GONE );
        tvFavIcon.setVisibility((!this.thread.isStarred()) ? View.GONE : View.VISIBLE);
    }

    ////
    //// User Actions
    ////

    @OnClick(R.id.container)
    @SuppressWarnings("unused")
    void onThreadClick() {
        this.delegate.onThreadClick(this);
    }

    //// Getters And Setters
    public GWThread getThread() {
        return thread;
    }

    ////
    //// Internal
    ////

    private void bindPicture() {
        // Copy, so removing the current user leaves the thread's own participant list unchanged.
        List<UserAbstract> part = new ArrayList<>(this.thread.getParticipantsList());

        ListUtil.remove(part, input -> input.getId().equals(Injector.getUserId()));

        // Hide every picture view first, so each branch only has to show the ones it uses.
        ivPicture1.setVisibility(View.GONE);
        ivPicture2.setVisibility(View.GONE);
        picture2Parent.setVisibility(View.GONE);
        ivPicture3.setVisibility(View.GONE);

        int numberOfParticipants = part.size();

        // No other participants: show the current user's own picture.
        if (numberOfParticipants == 0) {
            ivPicture3.setVisibility(View.VISIBLE);
            this.getCurrentUser().getPerson().setRoundProfilePictureIntoImageView(this.context(), this.ivPicture3, this.getCurrentUser().getPerson().getPictureName());
        } else if (numberOfParticipants == 1) {
            ivPicture3.setVisibility(View.VISIBLE);
            UserAbstract other = part.get(0);
            other.setRoundProfilePictureIntoImageView(this.context(), this.ivPicture3, other.getPictureName());
        } else {
            // Two or more others. lastMessenger defaults to part.get(1) and is replaced by the
            // last message's author, who is then dropped from leftoverParticipants. Example:
            // others A, B, C with the last message by B leaves A and C for the random pick. With
            // no last message nothing is removed, so the pick may be B.
            List<UserAbstract> leftoverParticipants = new ArrayList<>(part);

            picture2Parent.setVisibility(View.VISIBLE);
            ivPicture2.setVisibility(View.VISIBLE);
            ivPicture1.setVisibility(View.VISIBLE);

            UserAbstract lastMessenger = part.get(1);
            if (this.thread.getLastMessage() != null) {
                lastMessenger = this.thread.getLastMessage().getAuthor();
                UserAbstract finalLastMessenger = lastMessenger;
                ListUtil.remove(leftoverParticipants, input -> input.getId().longValue() == finalLastMessenger.getId().longValue());
            }

            // The upper bound is exclusive, and nextInt throws unless leftoverParticipants has at
            // least one entry.
            int x = ThreadLocalRandom.current().nextInt(0, leftoverParticipants.size());
            UserAbstract randomRecentPicture = leftoverParticipants.get(x);

            UserAbstract auther = lastMessenger;

            randomRecentPicture.setRoundProfilePictureIntoImageView(this.context(), this.ivPicture1, randomRecentPicture.getPictureName());
            randomRecentPicture.setRoundProfilePictureIntoImageView(this.context(), this.ivPicture2, auther.getPictureName());
        }
    }

    private void bindLastMessage(int participantCount) {
        // Do Work
        String lastMessageString = "";

        // Request rows show fixed text, singular only when the participant count is exactly 1.
        if (this.thread.isRequest()) {
            // Request

            if (participantCount == 1) {
                lastMessageString = this.itemView.getContext().getString(R.string.messenger_requested_to_message);
            } else {
                lastMessageString = this.itemView.getContext().getString(R.string.messenger_requested_to_message_pluarl);
            }

        } else {
            // Participant Message
            if (this.thread.getLastMessage() != null) {
                lastMessageString = CommonMessageUtils.buildAttachmentDisplayStringForThread(Injector.getUserId(), this.thread.getLastMessage(), context(), participantCount);
                // Mention tags are resolved only when the message carries a mention list.
                if (this.thread.getLastMessage().getMentionUsers() != null) {
                    lastMessageString = MentionTagHelper.buildBodyFromBe(lastMessageString, this.thread.getLastMessage().getMentionUsers());
                }
            }
        }


        // Update View
        tvLastMessage.setVisibility(View.VISIBLE);
        // The unread variant is always hidden, so every row uses the read style.
        tvLastMessageUnread.setVisibility(View.GONE);

        tvLastMessage.setText(lastMessageString);
    }

    /**
     * The count text is set even when the badge is hidden.
     */
    private void bindNotificationBadge() {
        tvNotification.setVisibility((this.shouldShowNotif()) ? View.VISIBLE : View.GONE);
        tvNotification.setText(String.valueOf(this.thread.getUnreadCount()));
    }

    /**
     * Requests never show a badge, and neither does an unread count of 0 or below.
     */
    private Boolean shouldShowNotif() {
        return !this.thread.isRequest() && this.thread.getUnreadCount() > 0;
    }

    ////
    //// Delegate
    ////

    public interface Delegate {
        /**
         * Receives the holder itself, so the caller can read getThread().
         */
        void onThreadClick(ThreadCellViewHolder viewHolder);
    }
}
