/*
 * Each time the view resumes, reads the screen id from the subclass's
 * RequiresPeopleOnboardingScreenId annotation, stores it in screenId, dispatches a
 * PeopleOnboardingScreenAction with it to the store and pushes it into screenIdSubject. It then
 * subscribes to track, debounces the values pushed into it and passes each one that survives to
 * the segment manager's trackScreen. A subclass without the annotation fails on its first resume.
 */
package org.solvoto.app.rx.domain.people.onboarding.fragments;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresPeopleOnboardingScreenId;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingScreenAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public abstract class BasePeopleOnboardingFragmentViewModel<ViewType extends RxFragmentLifeCycle>
        extends RxFragmentViewModel<ViewType> {

  /**
   * Keeps the latest screen id, fed only by assignScreenId; a BehaviorSubject replays its last
   * value to each new subscriber.
   */
  private BehaviorSubject<String> screenIdSubject = BehaviorSubject.create();

  /**
   * Values pushed here are sent as screen names to trackScreen, debounced by 500 ms: pushing "a"
   * and then "b" 200 ms later reports only "b".
   */
  public BehaviorSubject<String> track = BehaviorSubject.create();

  /**
   * Null until the first onResume, then reassigned from the annotation on every resume.
   */
  protected String screenId;

  public BasePeopleOnboardingFragmentViewModel(AppEnvironment environment,
                                              ConnectedEnvironment connectedEnvironment) {
    super(environment, connectedEnvironment);
  }

  @Override
  protected void onResume(ViewType view) {
    super.onResume(view);
    // The screen id is resolved before the tracking subscription, so the store receives the screen
    // action on every resume, including the first.
    assignScreenId();

    // A new subscription is made on each resume and tied to the lifecycle with bindToLifecycle;
    // trackScreen gets null as its third argument.
    track
        .compose(bindToLifecycle())
        .debounce(500, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(
            (screenId) ->
                Injector.getAppComponent()
                    .provideSegmentManager()
                    .trackScreen(context, screenId, null));

  }
  /**
   * The annotation is looked up on the runtime class, so it must sit on the concrete subclass.
   */
  private void assignScreenId() {
    RequiresPeopleOnboardingScreenId fragmentViewModel =
            getClass().getAnnotation(RequiresPeopleOnboardingScreenId.class);

    // Throws instead of returning, which stops onResume before the tracking subscription is made.
    if (fragmentViewModel == null) {
      throw new RuntimeException("Onboarding ViewModel must annotate  @RequiresPeopleOnboardingScreenId");
    }

    screenId = fragmentViewModel.screenId();
    store.dispatchPeopleOnboarding(new PeopleOnboardingScreenAction(screenId));
    screenIdSubject.onNext(screenId);
  }
}
