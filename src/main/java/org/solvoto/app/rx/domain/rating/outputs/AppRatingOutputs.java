/*
 * Lists the LiveData a rating screen observes: loading, feedback form launch, store listing
 * launch, dialog dismissal and submission completion.
 */
package org.solvoto.app.rx.domain.rating.outputs;

import androidx.lifecycle.MutableLiveData;

public interface AppRatingOutputs
{
    MutableLiveData<Boolean> loading();

    MutableLiveData<Integer> launchFeedbackForm();

    MutableLiveData<Boolean> launchSolvotoPlaystoreListing();

    MutableLiveData<Boolean> dismissDialog();

    MutableLiveData<Boolean> ratingSubmissionDone();
}
