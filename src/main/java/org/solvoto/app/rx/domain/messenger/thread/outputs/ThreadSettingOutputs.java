/*
 * Declares the Observable streams that drive the thread settings screen: the data for the list,
 * the screens and dialogs to open, and the result to finish with.
 */
package org.solvoto.app.rx.domain.messenger.thread.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.user.UserAbstract;

public interface ThreadSettingOutputs
{
    /**
     * Supplies the thread and the block flag that ThreadSettingAdapter.initializeSections
     * consumes.
     */
    Observable<Pair<GWThread, Boolean>> displayData();
    Observable<List<UserAbstract>> showReportUserListScreen();
    Observable<UserAbstract>       showReportUserScreen();
    Observable<List<UserAbstract>> showBlockUserListScreen();
    Observable<UserAbstract>       showBlockConfirmationScreen();
    Observable<UserAbstract>       showUnblockConfirmation();
    Observable<UserAbstract>       showUserProfile();
    Observable<UserAbstract>       showUserActionPopup();
    Observable<UserAbstract>       showConfirmUnblockActionDialog();
    Observable<Boolean>            showLeaveConfirmationDialog();
    /**
     * Emits the integer the screen should finish with.
     */
    Observable<Integer>            finishWithResult();
}
