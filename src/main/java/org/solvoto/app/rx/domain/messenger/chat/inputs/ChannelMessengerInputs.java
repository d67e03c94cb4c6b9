/*
 * Declares the events a channel chat view pushes into its logic layer. These range from sending
 * and editing messages to moderation actions such as banning, promoting, demoting and removing
 * members. Because it extends the channel adapter delegate, the picture upload delegate and the
 * mention callback, one implementation also receives cell, upload and mention events.
 */
package org.solvoto.app.rx.domain.messenger.chat.inputs;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.chat.adapters.ChannelMessengerAdapter;
import org.solvoto.app.rx.domain.messenger.common.adapter.HorizontalPictureUploadAdapter;
import org.solvoto.app.rx.libs.mentions.MentionCallback;

public interface ChannelMessengerInputs extends ChannelMessengerAdapter.Delegate, HorizontalPictureUploadAdapter.Delegate, MentionCallback {
    void onMessageListEndReached();

    void onUserTypingEvent();

    void onSendMessage(GWChannelMessage message);

    void onSendAudio(GWChannelMessage tmp);

    void onSendAttachment(GwAttachment attachment);

    void editMessageTrigger(GWChannelMessage editMessage);

    void onMessageEdited(GWChannelMessage someGWChannelMessage);

    void onReplyToMessageClicked(GWChannelMessage someGWChannelMessage);

    void onLibraryPermissionChanged(boolean permissionGranted);

    void setPinnedMessage(GWChannelMessage message, GWChannel channel);

    void onActivityPause();

    void onActivityFinished();

    /**
     * Carries who banned the user as text, whereas onBanUserOptionSelected passes only the target
     * user.
     */
    void onBanUser(UserAbstract someUser, String bannedBy);

    /**
     * Carries the chosen reason, whereas onReportMessageOptionSelected only signals that reporting
     * was picked for a message.
     */
    void onReportMessage(GWChannelMessage reportedMessage, String reason);

    void onCloseBannerClicked();

    void onJoinChannelButtonClicked(int action);

    void onGrowGroupClicked();

    void onDeclineInviteButtonClicked(int action);

    void onEditMessageOptionSelected(GWChannelMessage message);

    void onDirectMessageOptionSelected(UserAbstract user);

    void onRemoveParticipantOptionSelected(UserAbstract user);

    void onBanUserOptionSelected(UserAbstract user);

    void onPromoteUserToModeratorOptionSelected(UserAbstract user);

    void onDemoteUserAsModeratorOptionSelected(UserAbstract user);

    void onReportMessageOptionSelected(GWChannelMessage reportedMessage);

    void onDeleteMessageOptionSelected(GWChannelMessage message);
}
