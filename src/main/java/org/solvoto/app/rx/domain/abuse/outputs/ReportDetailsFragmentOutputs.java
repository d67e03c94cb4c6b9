package org.solvoto.app.rx.domain.abuse.outputs;

import io.reactivex.Observable;

/**
 * Read-only state for the details fragment, taken once from its arguments.
 */
public interface ReportDetailsFragmentOutputs {

    /**
     * Returns current entity type to report.
     *
     */
    Observable<String> entityType();

    /**
     * Returns whether member or comment to be report is an answer.
     *
     */
    Observable<Boolean> isAnswer();
}
