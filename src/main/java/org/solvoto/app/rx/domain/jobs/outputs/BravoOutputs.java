/*
 * Declares three boolean streams a screen observes: cancelling, moving to the next step, and
 * loading state.
 */
package org.solvoto.app.rx.domain.jobs.outputs;

import io.reactivex.Observable;

public interface BravoOutputs {

    Observable<Boolean> cancel();

    Observable<Boolean> proceedToNextStep();

    Observable<Boolean> isLoading();
}
