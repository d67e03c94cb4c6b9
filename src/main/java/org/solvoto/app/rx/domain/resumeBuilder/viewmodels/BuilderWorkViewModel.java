/*
 * View model for the work-experience step of the resume builder. On create it loads the current
 * user's work experience from the user repository and replays the latest list on workXp. Objective
 * text from the user is republished through objectiveUpdated, and add-row taps are routed as a
 * view type. School and university outputs are empty streams. The subscriptions opened in onCreate
 * are disposed in onDestroy.
 */
package org.solvoto.app.rx.domain.resumeBuilder.viewmodels;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.resumeBuilder.adapter.BuilderWorkAdapter;
import org.solvoto.app.rx.domain.resumeBuilder.fragments.BuilderWorkFragment;
import org.solvoto.app.rx.domain.resumeBuilder.inputs.WorkInputs;
import org.solvoto.app.rx.domain.resumeBuilder.outputs.BuilderOutputs;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class BuilderWorkViewModel extends RxFragmentViewModel<BuilderWorkFragment> implements WorkInputs,BuilderOutputs {

    /**
     * The view model itself acts as the adapter delegate, so adapter callbacks land in the methods
     * below.
     */
    public BuilderWorkAdapter.Delegate inputs = this;

    public BuilderOutputs outputs = this;

    private PublishSubject<Integer> routeUserActionSubject = PublishSubject.create();

    /**
     * Keeps the most recent objective text, so a late subscriber immediately receives the last
     * typed value.
     */
    private BehaviorSubject<String> profileFieldUpdated = BehaviorSubject.create();

    /**
     * Replays the latest loaded list. It stays without a value if the load fails.
     */
    private BehaviorSubject<List<GwWorkExperience>> workXp = BehaviorSubject.create();

    private List<Disposable> allSubscriptions = new ArrayList<>();


    public BuilderWorkViewModel(AppEnvironment appEnvironment, ConnectedEnvironment environment) {
        super(appEnvironment, environment);
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Each list emitted by the repository is pushed unchanged to workXp.
        allSubscriptions.add(Injector
                .getConnectedComponent()
                .provideUserRepository()
                .getCurrentUserWorkXp()
                .subscribe( educations -> {
                    this.workXp.onNext(educations);
                }, throwable ->{
                    // errors are ignored
                }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null and already disposed handles are skipped. The list is then cleared.
        for (Disposable disposable : allSubscriptions) {
            if (disposable != null &&
                    !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        allSubscriptions.clear();

    }

    @Override
    public Observable<Integer> routeUserAction() {
        return routeUserActionSubject;
    }

    @Override
    public Observable<String> objectiveUpdated() {
        return profileFieldUpdated;
    }

    @Override
    public Observable<List<GwEducation>> school() {
        // Completes at once with no items, since this screen shows no education.
        return Observable.empty();
    }

    @Override
    public Observable<List<GwEducation>> university() {
        return Observable.empty();
    }

    @Override
    public Observable<List<GwWorkExperience>> workXp() {
        return workXp;
    }

    @Override
    public void onObjectiveUpdated(String objective) {
        // Each call re-emits the full text, so subscribers always hold the latest objective.
        profileFieldUpdated.onNext(objective);
    }

    @Override
    public void onAddItemClicked(int viewType) {
        // Forwards the tapped row's view type unchanged to routeUserAction subscribers.
        routeUserActionSubject.onNext(viewType);
    }

    @Override
    public void onEditButtonClicked(int viewType) {

    }
}
