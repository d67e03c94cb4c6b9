/*
 * Backs the people-onboarding screen that shows the user's latest school, university, work
 * experience and interests, and records whether the user continued or skipped. The constructor
 * subscribes to user-repository streams and pushes their results into BehaviorSubjects, which the
 * view reads through hide()-wrapped output methods and which replay the latest value to new
 * subscribers. Input methods push into PublishSubjects; the CTA and not-now handlers write the
 * skip flag together with the screen flag, then dispatch the data-saved action. The constructor's
 * stream subscriptions are bound to the view model's lifecycle.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewmodel;

import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.BaseOnboardingFragmentViewModel;
import org.solvoto.app.rx.domain.people.onboarding.callbacks.PeopleFindInputs;
import org.solvoto.app.rx.domain.people.onboarding.callbacks.PeopleFindOutputs;
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingFindFragment;
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

@RequiresOnboardingScreenId(
    flagValue = "infos",
    flagValueV2 = "infos_2",
    metricsId = "people_onboarding_missing_information",
    metricsIdV2 = "people_onboarding_missing_information_2"
)
public class PeopleOnboardingFindViewModel
    extends
      BaseOnboardingFragmentViewModel<PeopleOnboardingFindFragment>
    implements
      PeopleFindOutputs,
      PeopleFindInputs {
  //callbacks
  public PeopleFindInputs  inputs;
  /**
   * Both inputs and outputs point to this instance, exposing the same object through two
   * interfaces.
   */
  public PeopleFindOutputs outputs;

  //events
  private PublishSubject<Boolean> notNowClicked = PublishSubject.create();
  /**
   * PublishSubjects deliver only clicks made after subscription; the constructor subscribes before
   * any input method can be called.
   */
  private PublishSubject<Boolean> ctaClicked    = PublishSubject.create();

  private PublishSubject<Pair<String, Integer>> itemClickSubject = PublishSubject.create();
  private BehaviorSubject<GwEducation>          uniSubject       = BehaviorSubject.create();
  private BehaviorSubject<GwEducation>          schoolSubject    = BehaviorSubject.create();

  private BehaviorSubject<GwWorkExperience>        workExperiencesubject = BehaviorSubject.create();
  /**
   * Starting from an empty list makes the school and university chains run once right away and
   * emit nothing until a real list arrives.
   */
  private BehaviorSubject<List<GwEducation>>       userEducationsSubject = BehaviorSubject.createDefault(new ArrayList<>());
  /**
   * Only this subject's first emission matters: the default empty list starts the single
   * work-experience fetch, and its contents are never read.
   */
  private BehaviorSubject<List<GwWorkExperience>>  userWESubject         = BehaviorSubject.createDefault(new ArrayList<>());
  /**
   * No default value, so interests() emits nothing until the current user has loaded.
   */
  private BehaviorSubject<List<String>>            userInterestSubject   = BehaviorSubject.create();

  public PeopleOnboardingFindViewModel(final AppEnvironment appEnvironment, final ConnectedEnvironment connectedEnvironment) {
    super(appEnvironment, connectedEnvironment);


    //inputs
    this.inputs = this;
    //outputs
    this.outputs = this;

    //callbacks
    ctaClicked.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).doOnError(this::handleErrors).subscribe(
        c -> {
          // Both flag writes are started together without waiting; the data-saved action is
          // dispatched immediately, not after the writes finish.
          Completable.merge(Arrays.asList(updateSkippedOccupationFlag(false), updateFlag())).subscribe();
          this.dispatchDataSavedStoreAction();
        }, this::handleErrors
    );

    notNowClicked.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).doOnError(this::handleErrors).subscribe(
        b -> {
          // Same as the CTA path, except the skip flag is written as true.
          Completable.merge(Arrays.asList(updateSkippedOccupationFlag(true), updateFlag())).subscribe();
          this.dispatchDataSavedStoreAction();
        }, this::handleErrors
    );

    //INTERESTS
    Injector.getConnectedComponent().provideUserRepository().currentUser()
        .take(1).observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
        .subscribe(
            u -> {
              Timber.d(String.valueOf(u.getInterests()));
              // Null interests are published as an empty list so observers never receive null.
              userInterestSubject.onNext(u.getInterests() == null ? new ArrayList<>() : u.getInterests());
            }, e -> Timber.d(e)
        );

    // Later interest changes replace the list published from the initial user load.
    Injector.getConnectedComponent().provideUserRepository().currentInterestChanged()
        .compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
        .doOnNext(s -> userInterestSubject.onNext(s))
        .subscribe(s -> {}, e -> Timber.d(e));

    // Only the first education list is taken, and it is delivered on the io scheduler.
    Injector.getConnectedComponent().provideUserRepository().getCurrentUserEducation()
        .compose(this.bindToLifecycle()).observeOn(Schedulers.io())
        .take(1).subscribe(userEducationsSubject::onNext, e -> Timber.d(e));



    // Each education list yields at most one school; a list without schools emits nothing, so the
    // previously published school stays current.
    userEducationsSubject.compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
        .flatMap(l -> {
          return getLastEducation(l, "school");
        })
        .subscribe(schoolSubject::onNext, e -> Timber.d(e));


    userEducationsSubject.compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
        .flatMap(l -> {
          return getLastEducation(l, "university");
        })
        .subscribe(uniSubject::onNext, e -> Timber.d(e));


    // The list emitted here is ignored; the first emission starts one fetch of the user's work
    // experiences, and take(1) keeps only the first list that fetch returns.
    userWESubject
        .compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
        .flatMap(
            l -> Injector.getConnectedComponent().provideUserRepository()
                .getCurrentUserWorkXp()
        )
        .take(1)
        .flatMap(this::getLastWorkExperience)
        .doOnNext(we -> Timber.d(we.toString()))
        .subscribe(workExperiencesubject::onNext, e -> Timber.d(e));


    //UNI ADDED
    Injector.getConnectedComponent().provideUserRepository().uniEducationAdded().subscribeOn(Schedulers.computation())
        .compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            u -> uniSubject.onNext(u),
            e -> Timber.d(e)
        );


    //SCHOOL ADDED
    Injector.getConnectedComponent().provideUserRepository().schoolEducationAdded().subscribeOn(Schedulers.computation())
        .compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            u -> schoolSubject.onNext(u),
            e -> Timber.d(e)
        );


    //LAST WORK EXPERIENCE ADDED
    Injector.getConnectedComponent().provideUserRepository().workExperienceAdded().subscribeOn(Schedulers.computation())
        .compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            u -> workExperiencesubject.onNext(u),
            e -> Timber.d(e)
        );


  }


  /**
   * An entry's requested organization decides its type when present, otherwise its organization
   * does; matches are sorted with GwEducation's compareTo and the first is emitted. For example,
   * two school entries and one university entry with type "school" sort the two schools and emit
   * the first; no match gives an empty stream.
   */
  private Observable<GwEducation> getLastEducation(final List<GwEducation> list, final String type) {
    return Observable.fromIterable(list)
        .filter(
            e -> {
              if (e.getRequestedOrganization() != null)
                return e.getRequestedOrganization().getType().equals(type);
              else if (e.getOrganization() != null)
                return e.getOrganization().getType().equals(type);
              return false;
            }
        )
        .toSortedList(GwEducation::compareTo)
        .filter(l -> l.size() > 0)
        .map(l -> l.get(0))
        .toObservable()
        .subscribeOn(Schedulers.computation());
  }


  /**
   * Same ordering rule without a type filter; an empty list completes without emitting.
   */
  private Observable<GwWorkExperience> getLastWorkExperience(final List<GwWorkExperience> list) {
    return Observable.fromIterable(list)
        .toSortedList(GwWorkExperience::compareTo)
        .filter(l -> l.size() > 0)
        .map(l -> l.get(0))
        .toObservable().subscribeOn(Schedulers.computation());
  }


  /**
   * Stores skip_occupation_info as "true" or "false"; a failed write is logged and turned into
   * completion, so callers never see the error.
   */
  private Completable updateSkippedOccupationFlag(final boolean skipped) {
    final Flag flag = new Flag();
    flag.setKey("skip_occupation_info");
    flag.setValue(Boolean.toString(skipped));

    return this.userRepository.putFlag(flag).doOnError(e -> Timber.d(e)).onErrorComplete();
  }


  @Override
  public void onItemClick(final Integer type) {
    // Each click is paired with this screen's metrics context before it reaches openActivity
    // subscribers.
    this.itemClickSubject.onNext(new Pair<>(this.metricsContext, type));
  }


  @Override
  public Observable<GwEducation> university() {
    // hide() exposes the subject only as an Observable, so the view cannot push values into it.
    return uniSubject.hide();
  }

  @Override
  public Observable<GwEducation> school() {
    return schoolSubject.hide();
  }

  @Override
  public Observable<GwWorkExperience> workEcperience() {
    // Emits the latest work experience, whether it came from the initial fetch or from a later
    // addition.
    return this.workExperiencesubject.hide();
  }

  @Override
  public Observable<List<String>> interests() {
    return userInterestSubject.hide();
  }

  @Override
  public Observable<Pair<String, Integer>> openActivity() {
    return this.itemClickSubject.hide();
  }


  @Override
  public void onCtaClicked() {
    // The value carries no meaning; only the emission itself triggers the save.
    this.ctaClicked.onNext(true);
  }

  @Override
  public void onNotNowClicked() {
    this.notNowClicked.onNext(true);
  }
}
