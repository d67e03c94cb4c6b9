package org.solvoto.app.rx.domain.abuse.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.user.UserAbstract;

/**
 * Outputs for the member report flow, which moves from reason type selection to details input and
 * then to a finished screen. Unlike the comment flow, the finish result is paired with the
 * reported member, and finishing can also start a support thread.
 */
public interface ReportMemberActivityOutputs {

    /**
     * Fires when member to report to be received
     *
     */
    Observable<UserAbstract> memberToReport();

    /**
     * Fires when should show screen for report type selection
     *
     */
    Observable<Boolean> goToTypeScreen();

    /**
     * Fires when should show screen for details input.
     *
     */
    Observable<Boolean> goToDetailsScreen();

    /**
     * Fires when should show screen for finish thanks popup.
     *
     */
    Observable<Boolean> goToFinishedScreen();

    /**
     * Fires when report submit button should be visible
     *
     */
    Observable<Boolean> setSubmitButtonVisible();

    /**
     * Fires when report done button should be visible
     *
     */
    Observable<Boolean> setDoneButtonVisible();

    /**
     * Fires when back button should be visible
     *
     */
    Observable<Boolean> setBackButtonVisible();

    /**
     * Fires when should finish with result.
     * Boolean parameter for result - true means report is ok.
     */
    Observable<Pair<UserAbstract, Boolean>> finishWithResult();

    /**
     * Fires when member report is done, and we start solvoto help thread.
     */
    Observable<Boolean> startSolvotoSupportThread();
}
