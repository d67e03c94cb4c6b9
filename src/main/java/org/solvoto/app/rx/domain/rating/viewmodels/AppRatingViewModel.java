/*
 * Holds the app-rating dialog's state and turns a chosen rating into a stored flag, an analytics
 * event and a store or feedback follow-up. prepareUpdateFlagObservable saves the score as a user
 * flag and emits it, or emits -1 on failure, which handleRatingSubmitted treats as nothing to do.
 * For other values, handleRatingSubmitted posts dismissal, tracks the event, posts the store
 * launch for high ratings and saves the rating locally. prepareSubmitFeedbackToBECompletable sends
 * feedback only for ratings of 3 or less. Results reach the view through MutableLiveData fields,
 * written with postValue so any thread may update them.
 */
package org.solvoto.app.rx.domain.rating.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.rx.base.arch.BaseViewModel;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.domain.rating.inputs.AppRatingInputs;
import org.solvoto.app.rx.domain.rating.outputs.AppRatingOutputs;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

public class AppRatingViewModel extends BaseViewModel implements AppRatingInputs, AppRatingOutputs
{

    public AppRatingInputs inputs = this;
    public AppRatingOutputs outputs = this;

    MutableLiveData<Integer> ratingSubmitted = new MutableLiveData<>();
    MutableLiveData<Boolean> loading = new MutableLiveData<>();
    MutableLiveData<Integer> launchFeedbackForm = new MutableLiveData<>();
    MutableLiveData<Boolean> ratingSubmissionDone = new MutableLiveData<>();
    MutableLiveData<Boolean> launchSolvotoPlaystoreListing = new MutableLiveData<>();
    MutableLiveData<Boolean> dismissDialog = new MutableLiveData<>();

    /**
     * Ratings at or below 3 count as low (prompts tagged, feedback sent), and ratings above 3
     * count as high (store listing, no feedback call).
     */
    private static final int LOW_RATING = 3;
    public static final String CONTEXT_POP_UP = "pop_up";
    public static final String CONTEXT_SETTINGS = "settings";
    /**
     * Sent with the analytics event to tell where the rating came from; it defaults to the pop-up,
     * and as a public field it can be switched to CONTEXT_SETTINGS.
     */
    public String context = CONTEXT_POP_UP;

    private UserRepository userRepository;
    private ApiClientType apiRxClient;

    public AppRatingViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment)
    {
        super(appEnvironment, connectedEnvironment);

        this.userRepository = connectedEnvironment.userRepository();
        this.apiRxClient = connectedEnvironment.apiClient();
    }


    @Override
    public void onRatingSubmitted(int rating)
    {
        ratingSubmitted.postValue(rating);
    }

    @Override
    public MutableLiveData<Boolean> loading()
    {
        return loading;
    }

    @Override
    public MutableLiveData<Integer> launchFeedbackForm()
    {
        return launchFeedbackForm;
    }

    @Override
    public MutableLiveData<Boolean> launchSolvotoPlaystoreListing()
    {
        return launchSolvotoPlaystoreListing;
    }

    @Override
    public MutableLiveData<Boolean> dismissDialog()
    {
        return dismissDialog;
    }

    public Observable<Integer> prepareUpdateFlagObservable(Integer rating)
    {
        Flag flag = new Flag();
        flag.setKey("app_rating_score");
        flag.setValue(Integer.toString(rating));
        // The flag write runs on the io scheduler, and loading goes true on subscribe and false on
        // completion or error. andThen emits the rating only after the write completes. Any error
        // goes to handleError and is replaced by -1, so the stream never fails. Example: rating 4
        // with a successful write emits 4, and a failed write emits -1.
        return userRepository.putFlag(flag)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(sub -> loading.postValue(true))
                .doOnComplete(() -> loading.postValue(false))
                .doOnError((err) -> loading.postValue(false))
                .andThen(io.reactivex.Observable.just(rating))
                .doOnError(this::handleError)
                .onErrorResumeNext(Observable.just(-1));
    }

    public void handleRatingSubmitted(Integer rating, List<String> feedbackPrompts)
    {
        // -1 is the failure value from prepareUpdateFlagObservable; nothing is dismissed, tracked
        // or stored for it.
        if (rating == -1)
        {
            return;
        }

        Context context = Injector.getAppComponent().appContext();

        dismissDialog.postValue(true);

        // build analytics string list
        List<String> tags = new ArrayList<>();
        // Prompts are tagged only for low ratings: rating 2 sends every feedbackPrompts entry,
        // while rating 5 sends an empty list.
        if (rating <= LOW_RATING) tags.addAll(feedbackPrompts);
        Injector.getAppComponent().provideSegmentManager().trackEvent(context, "App Rated", SegmentEventLogger.appRated(rating, tags, this.context));
        // launch playstore if rating > 3
        if (rating > LOW_RATING)
        {
            launchSolvotoPlaystoreListing.postValue(true);
        }

        // Runs for every rating except -1, after the analytics event and the LiveData posts.
        SharedUserPreferencesHelper.setUserAppRating(rating, context);
    }

    @Override
    public MutableLiveData<Boolean> ratingSubmissionDone()
    {
        return ratingSubmissionDone;
    }

    public Observable<Boolean> prepareSubmitFeedbackToBECompletable(int rating, String feedback)
    {
        // High ratings need no backend feedback, so this returns true at once without calling
        // apiRxClient or touching loading. Example: rating 4 emits true, while rating 3 sends the
        // request.
        if (rating > LOW_RATING)
            return Observable.just(true);

        // Loading is posted false on error and again on termination; the repeat only sets the same
        // value. Any error becomes a single false instead of failing the stream, so subscribers
        // see true on success and false on failure.
        return apiRxClient.submitFeedback(rating, feedback)
                .doOnSubscribe(sub -> loading.postValue(true))
                .doOnError(error -> loading.postValue(false))
                .doOnTerminate(() -> loading.postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(Observable.just(true))
                .onErrorResumeNext(Observable.just(false));
    }
}
