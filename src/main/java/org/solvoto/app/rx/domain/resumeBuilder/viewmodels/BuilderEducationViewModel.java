/*
 * View model for the education step of the resume builder. On create it asks the user repository
 * for the current user's education records, splits each emitted list into schools and universities
 * with EducationUtils, and pushes each part to its own replaying stream for the fragment to
 * observe. Taps on an adapter's add row are forwarded unchanged as a view type on the route
 * stream. The subscriptions opened in onCreate are kept in a list and disposed in onDestroy. The
 * work-experience output is an empty stream here.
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
import org.solvoto.app.rx.domain.resumeBuilder.adapter.BuilderEducationAdapter;
import org.solvoto.app.rx.domain.resumeBuilder.fragments.BuilderEducationFragment;
import org.solvoto.app.rx.domain.resumeBuilder.outputs.BuilderOutputs;
import org.solvoto.app.rx.libs.utils.EducationUtils;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class BuilderEducationViewModel extends RxFragmentViewModel<BuilderEducationFragment> implements BuilderEducationAdapter.Delegate,BuilderOutputs {

    /**
     * Both handles point at this same instance, so callers reach adapter callbacks and output
     * streams through separately typed fields.
     */
    public BuilderEducationAdapter.Delegate inputs = this;

    public BuilderOutputs outputs = this;

    /**
     * Hot stream with no replay: a view type emitted before the fragment subscribes is lost.
     */
    private PublishSubject<Integer> routeUserActionSubject = PublishSubject.create();

    private PublishSubject<Boolean> _gradeStateUpdateReceived = PublishSubject.create();

    /**
     * A BehaviorSubject replays the latest list to late subscribers, so a fragment that attaches
     * after the load still gets it. It has no initial value, so nothing is emitted until a load
     * succeeds.
     */
    private BehaviorSubject<List<GwEducation>> school = BehaviorSubject.create();

    private BehaviorSubject<List<GwEducation>> university = BehaviorSubject.create();

    /**
     * Collects the handles opened in onCreate so onDestroy can dispose them.
     */
    private List<Disposable> allSubscriptions = new ArrayList<>();

    public BuilderEducationViewModel(AppEnvironment appEnvironment, ConnectedEnvironment environment) {
        super(appEnvironment, environment);
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        allSubscriptions.add(store.outputs().gradeState().gradesUpdated()
                .compose(bindToLifecycle())
                .map(gradeState -> true)
                .subscribe(_gradeStateUpdateReceived::onNext));

        // Every emitted list is split in two and both subjects are fed from that same list.
        allSubscriptions.add(Injector
                .getConnectedComponent()
                .provideUserRepository()
                .getCurrentUserEducation()
               .subscribe(educations -> {
                  List<GwEducation> school = EducationUtils.getSchoolsFromEducation(educations);
                  List<GwEducation> university = EducationUtils.getUnisFromEducation(educations);
                  this.school.onNext(school);
                  this.university.onNext(university);
                }, throwable -> {
                  // On a failed load the lists stay empty and the screen keeps running.
                }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null and already disposed handles are skipped. Clearing afterwards drops references to
        // the disposed handles.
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
        return null;
    }

    @Override
    public Observable<List<GwEducation>> school() {
        return school;
    }

    @Override
    public Observable<List<GwEducation>> university() {
        return university;
    }

    @Override
    public Observable<List<GwWorkExperience>> workXp() {
        // An empty observable completes at once without emitting, so subscribers get no work
        // entries on this screen.
        return Observable.empty();
    }

    @Override
    public void onAddItemClicked(int viewType) {
        // The view type passes through unchanged: a tap on an add row of type 2 emits 2 to
        // routeUserAction subscribers.
        routeUserActionSubject.onNext(viewType);
    }

    @Override
    public void onEditButtonClicked(int viewType) {

    }
}
