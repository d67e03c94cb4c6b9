/*
 * Declares the streams a blocked-users screen observes: the user list to show, unblock prompts,
 * block and unblock confirmations, and a closing blocked count.
 */
package org.solvoto.app.rx.domain.abuse.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;

public interface BlockUsersActivityOutputs {

    Observable<List<UserAbstract>> usersToBeBlocked();

    Observable<UserAbstract> showConfirmUnblockActionDialog();

    Observable<UserAbstract> showBlockConfirmationScreen();

    Observable<UserAbstract> showUnblockConfirmation();

    Observable<Integer> finishWithBlockedUserCountAsResult();
}
