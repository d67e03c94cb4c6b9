/*
 * Lists the RxJava streams a thread chat view observes. Some carry data to draw, such as message
 * rows, thread details and typing state. Others are trigger streams for dialogs, screens and
 * safety actions such as blocking, reporting, unblocking and leaving. Streams typed with androidx
 * Pair deliver two related objects in one emission.
 */
package org.solvoto.app.rx.domain.messenger.chat.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.io.File;
import java.util.Collection;
import java.util.List;

import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.user.UserAbstract;

public interface ThreadMessengerOutputs {
    Observable<GwThreadItem> showActionDialogForMessage();

    /**
     * Its List<Object> rows fit ThreadMessengerAdapter.setItems directly: thread items become
     * message cells and strings become date separators.
     */
    Observable<List<Object>> messages();

    Observable<GWThreadData> threadDetails();

    Observable<UserAbstract> threadUserTyping();

    Observable<List<UserAbstract>> showBlockUserListScreen();

    Observable<List<UserAbstract>> showReportUserListScreen();

    Observable<UserAbstract> showUnblockConfirmationDialog();

    Observable<List<UserAbstract>> participantListForNewThread();

    Observable<UserAbstract> showBlockAndReportDialog();

    Observable<Boolean> showCurrentUserIsBlocked();

    /**
     * The Boolean travels with the thread data it applies to, so both arrive in a single emission.
     */
    Observable<Pair<Boolean, GWThreadData>> toggleMessageRequestPrompt();

    Observable<UserAbstract> launchUserProfile();

    Observable<List<String>> recommentHashtag();

    /**
     * Emits a message id; ThreadMessengerAdapter.getPositionForMessage takes the same Long type
     * and finds its row in section 0.
     */
    Observable<Long> scrollToMessage();

    Observable<String> showDiscoverSearch();

    Observable<Pair<GwThreadItem, GWThread>> showVideosInFullView();

    Observable<String> openDeepLink();

    Observable<UserAbstract> showBlockConfirmationActivity();

    Observable<Boolean> showLeaveConfirmationDialog();

    Observable<Pair<GWMessage, Integer>> onPictureIndexClick();

    Observable<Pair<Boolean, Collection<GwTempAttachment>>> uploadStatus();

    Observable<List<GwTempAttachment>> uploadingFiles();

    Observable<Boolean> finish();

    Observable<Boolean> showUnblockDone();

    Observable<List<File>> launchPictureEditor();

    Observable<Boolean> onAddPicture();

    Observable<File> launchVideoTrimmer();

    /**
     * Pairs thread data with a Boolean flag in one emission.
     */
    Observable<Pair<GWThreadData, Boolean>> showSafetyDialog();

    Observable<Pair<GWMessage, GWThread>> showImagesInFullView();

    Observable<UserAbstract> showReportMemberActivity();

    Observable<Boolean> showLoader();

    Observable<Boolean> requestFocus();
}
