/*
 * Declares streams for a reporting screen: the users offered, the user to report next, and the
 * reported count on exit.
 */
package org.solvoto.app.rx.domain.abuse.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;

public interface ReportUsersActivityOutputs {

    Observable<List<UserAbstract>> usersToBeReported();

    Observable<UserAbstract> showReportUserScreen();

    Observable<Integer> finishWithReportedUserCountAsResult();
}
