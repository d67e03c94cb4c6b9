package org.solvoto.app.rx.domain.abuse.outputs;

import io.reactivex.Observable;

/**
 * Outputs for the reason step. Only the name of the reported user is exposed.
 */
public interface ReportReasonFragmentOutputs {

    /**
     * Returns user name of the user to be reported.
     *
     */
    Observable<String> onUserNameToReportReceived();
}
