/*
 * Declares a single stream that emits the user a report was filed against.
 */
package org.solvoto.app.rx.domain.abuse.outputs;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.user.UserAbstract;

public interface ReportFinishedFragmentOutputs {

    /**
     * Returns user been reported.
     *
     */
    Observable<UserAbstract> reportedUser();
}
