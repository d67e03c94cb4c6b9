package org.solvoto.app.rx.domain.abuse.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import org.solvoto.app.rx.model.entity.GwComment;

/**
 * Outputs for the two-step comment report flow: choosing a reason type, then entering details. The
 * Boolean paired with the comment tells whether it is an answer, and is false when the intent does
 * not set it.
 */
public interface ReportCommentActivityOutputs {

    /**
     * Fires when comment to report to be received
     *
     */
    Observable<Pair<GwComment, Boolean>> commentToReport();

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
     * Fires when report next button should be visible
     *
     */
    Observable<Boolean> setNextButtonVisible();

    /**
     * Fires when should finish with result.
     * Boolean parameter for result - true means report is ok.
     */
    Observable<Boolean> finishWithResult();
}
