/*
 * Exposes the feedback sheet's submission results and loading state as Observables.
 */
package org.solvoto.app.rx.domain.rating.outputs;

import io.reactivex.Observable;

public interface FeedbackBottomSheetOutputs {

    Observable<Boolean> feedbackSubmissionDone();

    Observable<Boolean> loading();
}
