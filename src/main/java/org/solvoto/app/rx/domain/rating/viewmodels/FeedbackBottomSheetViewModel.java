/*
 * Sends the feedback text for a rating to the backend and reports the outcome to
 * FeedbackBottomSheetFragment. onFeedbackSubmitted pushes each rating and text pair into a
 * subject. The pipeline built in onCreate throttles those pairs, runs one request per pair that
 * passes, and forwards each true or false result into feedbackSubmissionDone. Each request also
 * drives loading. Pairs pushed before onCreate have no subscriber and are lost.
 */
package org.solvoto.app.rx.domain.rating.viewmodels;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.rating.FeedbackBottomSheetFragment;
import org.solvoto.app.rx.domain.rating.inputs.FeedbackBottomSheetInputs;
import org.solvoto.app.rx.domain.rating.outputs.FeedbackBottomSheetOutputs;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class FeedbackBottomSheetViewModel extends RxFragmentViewModel<FeedbackBottomSheetFragment> implements FeedbackBottomSheetInputs, FeedbackBottomSheetOutputs
{
    public FeedbackBottomSheetInputs inputs = this;
    public FeedbackBottomSheetOutputs outputs = this;

    /**
     * BehaviorSubject replays the latest loading value, so a view that subscribes after a request
     * started still sees it.
     */
    private BehaviorSubject<Boolean> loading = BehaviorSubject.create();
    /**
     * PublishSubject delivers only to current subscribers, so a result emitted while no view is
     * subscribed is not replayed.
     */
    private PublishSubject<Boolean> feedbackSubmissionDone = PublishSubject.create();
    private PublishSubject<Pair<Integer, String>> feedbackSubmitted = PublishSubject.create();

    private ApiClientType apiRxClient;

    public FeedbackBottomSheetViewModel(final AppEnvironment environment, final ConnectedEnvironment connectedEnvironment)
    {
        super(environment, connectedEnvironment);
        this.apiRxClient = connectedEnvironment.apiClient();
    }

    @Override
    protected void onCreate(final Context context, final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // throttleFirst keeps the first pair and drops any others within the next second; for
        // example, two clicks 300 ms apart send one request. Errors become false inside flatMap,
        // so the chain stays alive for later submissions.
        feedbackSubmitted
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMap(this::prepareSubmitFeedbackToBECompletable)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedbackSubmissionDone::onNext);
    }

    private Observable<Boolean> prepareSubmitFeedbackToBECompletable(Pair<Integer, String> valuePair)
    {
        // Loading goes true on subscribe and false on error or completion; success maps to true
        // and any error to false.
        return apiRxClient.submitFeedback(valuePair.first, valuePair.second)
                .doOnSubscribe(sub -> loading.onNext(true))
                .doOnError(error -> loading.onNext(false))
                .doOnTerminate(() -> loading.onNext(false))
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(Observable.just(true))
                .onErrorResumeNext(Observable.just(false));
    }

    @Override
    public void onFeedbackSubmitted(int rating, String input) {
        feedbackSubmitted.onNext(Pair.create(rating, input));
    }

    @Override
    public Observable<Boolean> feedbackSubmissionDone() {
        return feedbackSubmissionDone;
    }

    @Override
    public Observable<Boolean> loading() {
        return loading;
    }

}
