/*
 * Declares the events a thread chat view sends to its logic: sending, editing and deleting
 * messages, approving message requests, blocking, reporting, muting and leaving, plus pause and
 * destroy. It extends the thread adapter delegate, the block-and-report dialog delegate, the
 * picture upload delegate and the mention callback, so a single implementation handles all of
 * them.
 */
package org.solvoto.app.rx.domain.messenger.chat.inputs;

import android.net.Uri;

import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.chat.adapters.ThreadMessengerAdapter;
import org.solvoto.app.rx.domain.messenger.common.adapter.HorizontalPictureUploadAdapter;
import org.solvoto.app.rx.domain.messenger.thread.fragments.BlockAndReportDialogFragment;
import org.solvoto.app.rx.libs.mentions.MentionCallback;

public interface ThreadMessengerInputs extends ThreadMessengerAdapter.Delegate,
        BlockAndReportDialogFragment.Delegate,
        HorizontalPictureUploadAdapter.Delegate,
        MentionCallback {
    void onMessageListEndReached();

    void onUserTypingEvent();

    void onSendMessage(GWMessage message);

    /**
     * Audio arrives here as a Uri, whereas the channel inputs receive an already built message.
     */
    void onSendAudio(Uri audioUri);

    void onSendAttachment(GwAttachment attachment);

    void onFirstLoad();

    void editMessageTrigger(GWMessage editMessage);

    void onMessageRequestStatusChanged(boolean approved);

    void onMessageEdited(GWMessage someGWMessage);

    void onLibraryPermissionChanged(boolean permissionGranted);

    void onViewProfileOptionSelected(UserAbstract user);

    void onDeleteMessageOptionSelected(GWMessage message);

    void onUnblockUserActionConfirmed(UserAbstract user);

    void onSafetyButtonClicked();

    void onBlockParticipantsSelected();

    void onReportParticipantsSelected();

    void onMuteConversationSelected();

    /**
     * Only signals the choice; leaving itself is requested separately through
     * onLeaveConversationConfirmed.
     */
    void onLeaveConversationSelected();

    void onLeaveConversationConfirmed();

    void onViewPaused();

    void onViewDestroy();
}
