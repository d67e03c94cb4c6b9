/*
 * Backs a screen that records the user's occupation as "university". Continue updates the
 * occupation, then rewrites the stored job preferences to cover four contract types. On success it
 * tracks the choice, updates the local person record and emits `proceedToNextStep`. Cancel and
 * back both emit on `cancel`. The outputs are behavior subjects, so a view that subscribes late
 * still receives the last value.
 */
package org.solvoto.app.rx.domain.jobs.viewmodels;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.jobs.activities.BravoActivity;
import org.solvoto.app.rx.domain.jobs.inputs.BravoInputs;
import org.solvoto.app.rx.domain.jobs.outputs.BravoOutputs;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.metrics.appFlyers.AppFlyersManager;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.room.database.Database;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class BravoActivityViewModel extends RxActivityViewModel<BravoActivity> implements BravoInputs, BravoOutputs {
    /**
     * Emits true when the occupation update is subscribed and false when that update terminates.
     */
    private final BehaviorSubject<Boolean> isLoading = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> proceedToNextStep = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> cancel = BehaviorSubject.create();
    /**
     * Both fields point at this instance, so callers can reach the input and output interfaces
     * separately.
     */
    public BravoInputs inputs = this;
    public BravoOutputs outputs = this;
    private UserRepository userRepository;
    private OpportunityClientType opportunitiesRxClient;
    private Database room;

    public BravoActivityViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        this.userRepository = connectedEnvironment.userRepository();
        this.opportunitiesRxClient = connectedEnvironment.opportunityClient();
        this.room = appEnvironment.room();
    }

    @Override
    public Observable<Boolean> isLoading() {
        return this.isLoading;
    }

    @Override
    public Observable<Boolean> proceedToNextStep() {
        return this.proceedToNextStep;
    }

    @Override
    public Observable<Boolean> cancel() {
        return this.cancel;
    }

    // Callbacks

    @Override
    public void onContinueButtonClicked() {
        // The steps run in order: the occupation update, then one snapshot of the current job
        // preferences from the store, then the preferences update. Because `doOnSubscribe` and
        // `doOnTerminate` are attached before `andThen`, `isLoading` covers only the occupation
        // update. It turns false before the preferences request finishes. `observeOn(io)` moves
        // every later step, including the final subscriber, onto an IO thread.
        this.userRepository.updateUserOccupation("university")
        .compose(this.bindToLifecycle())
        .observeOn(Schedulers.io())
        .doOnSubscribe(disposable -> this.isLoading.onNext(true))
        .doOnTerminate(() -> this.isLoading.onNext(false))
        .andThen(this.store.outputs().jobsState().jobPreferences().take(1))
        .flatMap(currentPreferences -> {

            // This is an identity check against the shared EMPTY instance. Replacing it with a new
            // object keeps the shared value from being changed by the setters below.
            if(currentPreferences == GwJobPreferences.EMPTY) {
                currentPreferences = new GwJobPreferences();
            }

            currentPreferences.setUserId(Injector.getUserId());
            // Any contract types already stored are overwritten with all four, whatever the user
            // had chosen before.
            currentPreferences.setContractTypes(Arrays.asList("gig", "fulltime", "internship", "part-time"));
            return this.opportunitiesRxClient.updateJobPreferences(currentPreferences);
        })
        .doOnComplete(() -> {
            // Runs only when the update stream completes. It is skipped if any step fails.
            AppFlyersManager.trackOccupation(context, "university");
        })
        .subscribe(jobPreferences -> {
            // This runs on the IO thread selected above, so the Room write does not happen on the
            // main thread. It changes the in-memory person returned by the component and then
            // saves it.
            Person user = Injector.getAppComponent().provideCurrentUser().getPerson();
            user.setOccupation("university");
            this.room.personDao().updatePerson(user);
            this.proceedToNextStep.onNext(true);
        }, this::handleErrors);
    }

    @Override
    public void onCancelButtonClicked() {
        // Cancel and back emit the same value on the same subject, so the view cannot tell which
        // one caused it.
        this.cancel.onNext(true);
    }

    @Override
    public void onBackButtonClicked() {
        this.cancel.onNext(true);
    }
}
