/*
 * Builds the diploma list screen's data by pairing each diploma with the current user's grade for
 * it. Diplomas are fetched from the server and written to the store, and the view model reads
 * diplomas and grade lists back from the store. When the store holds only the empty grade list,
 * grades are fetched from the server. Both streams feed combineLatest, which joins them in
 * mergeData and publishes the result as mergedDiploma, while deleteDiploma removes a grade on the
 * server and only then from the store.
 */
package org.solvoto.app.rx.domain.grade.viewmodels;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.model.entity.DiplomaList;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.GradeList;
import org.solvoto.app.model.entity.preferences.PreferencesStatus;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.grade.activity.DiplomaListActivity;
import org.solvoto.app.rx.domain.grade.inputs.DiplomaInput;
import org.solvoto.app.rx.domain.grade.outputs.DiplomaOutput;
import org.solvoto.app.rx.http.type.DiplomaClientType;
import org.solvoto.app.rx.store.action.grade.DeleteGradeAction;
import org.solvoto.app.rx.store.action.grade.DiplomaListUpdatedAction;
import org.solvoto.app.rx.store.action.grade.GradeListUpdatedAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

public class DiplomaListActivityViewModel extends RxActivityViewModel<DiplomaListActivity> implements DiplomaOutput, DiplomaInput {

  public final DiplomaOutput output = this;
  public final DiplomaInput input = this;

  private CurrentUser currentUser;

  /**
   * BehaviorSubjects keep their latest value, so combineLatest and late subscribers to
   * mergedDiploma get the last list at once.
   */
  private BehaviorSubject<DiplomaList> _diplomaList;
  private BehaviorSubject<GradeList> _gradeList;
  private BehaviorSubject<DiplomaList> diplomaListObservable;
  private BehaviorSubject<Grade> _deletedGrade;

  private DiplomaClientType rxClient;

  /**
   * Disposed by hand in onDestroy; the diploma fetch in particular is not bound to the lifecycle.
   */
  Disposable _diplomaListSubscription;
  Disposable _userGradesSubscription;
  Disposable _deleteGradeSubscription;


  @Override
  public Observable<DiplomaList> mergedDiploma() {
    return diplomaListObservable;
  }

  @Override
  public void deleteDiploma(Diploma diploma) {
    // The status is set on the grade object before the request, and put back if the request
    // fails.
    PreferencesStatus.Status previousStatus = diploma.getUserGrade().getStatus();
    diploma.getUserGrade().setStatus(PreferencesStatus.Status.DELETED);

    // The store changes only after the server confirms the deletion; on error the grade takes back
    // its earlier status and the error goes to handleErrors.
    rxClient.deleteGrade(getCurrentUser().getUserId(), diploma.getUserGrade())
      .compose(bindToLifecycle())
      .subscribe(() -> {
          // remove the deleted grade from the store
        store.dispatch(new DeleteGradeAction(diploma.getUserGrade()));
      }, e -> {
        diploma.getUserGrade().setStatus(previousStatus);
        handleErrors(e);
      });
  }

  public DiplomaListActivityViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
    super(appEnvironment, connectedEnvironment);
    this._diplomaList = BehaviorSubject.create();
    this._gradeList = BehaviorSubject.create();
    this.diplomaListObservable = BehaviorSubject.create();
    this._deletedGrade = BehaviorSubject.create();

    this.rxClient = connectedEnvironment.diplomaClient();

    // Fetched diplomas go to the store rather than straight to the screen, and they come back
    // through the diplomas stream below.
    _diplomaListSubscription = rxClient.fetchDiplomas()
      .subscribe(diplomaList -> store.dispatch(new DiplomaListUpdatedAction(diplomaList)), this::handleErrors);

    store.outputs().gradeState()
      .diplomas()
      .compose(bindToLifecycle())
      .subscribe(_diplomaList::onNext);

    store.outputs().gradeState()
      .gradeList()
      .compose(bindToLifecycle())
      .subscribe(gradeList -> {
        // Identity check against the shared EMPTY instance: only that list triggers a server
        // fetch, while any other list, even one with no items, is forwarded.
        if (gradeList == GradeList.EMPTY) {
          // get the grades from the server and add to the store
          _userGradesSubscription = rxClient.fetchGrades(person().getUserId())
            .compose(bindToLifecycle())
            .materialize()
            .subscribe(diplomaListNotification -> {
              if (diplomaListNotification.isOnError()) {
                handleErrors(diplomaListNotification.getError());
              } else if (diplomaListNotification.isOnNext()) {
                GradeList list = diplomaListNotification.getValue();
                // The fetched list goes to the store, not to _gradeList; it reaches the merge only
                // if the store emits it again through gradeList.
                store.dispatch(new GradeListUpdatedAction(list));
              }
            }, this::handleErrors);
        } else {
          _gradeList.onNext(gradeList);
        }
      });


    store.outputs().gradeState()
      .deletedGrade()
      .compose(bindToLifecycle())
      .subscribe(_deletedGrade::onNext);

    // Nothing is merged until both a diploma list and a grade list other than the EMPTY instance
    // have arrived.
    Observable.combineLatest(this._diplomaList, this._gradeList, this::mergeData)
      .compose(bindToLifecycle())
      .subscribe(diplomaListObservable::onNext);
  }

  /**
   * Mutates and returns the same list. Each diploma is first cleared, then given the grade whose
   * diploma id equals its own, and if several grades match, the last one wins. Example: diplomas 1
   * and 2 with a single grade for diploma 2 leave diploma 1 with null and diploma 2 with that
   * grade.
   */
  private DiplomaList mergeData(final DiplomaList diplomaList, final GradeList gradeList) {
    for (Diploma diploma : diplomaList.data) {
      diploma.setUserGrade(null);
      for (Grade grade : gradeList.data) {
        if (diploma.get_id().equals(grade.getDiploma().get_id())) {
          diploma.setUserGrade(grade);
        }
      }
    }
    return diplomaList;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if(_userGradesSubscription != null && !_userGradesSubscription.isDisposed()){
      _userGradesSubscription.dispose();
    }
    if(_diplomaListSubscription != null && !_diplomaListSubscription.isDisposed()){
      _diplomaListSubscription.dispose();
    }
    if(_deleteGradeSubscription != null && !_deleteGradeSubscription.isDisposed()){
      _deleteGradeSubscription.dispose();
    }
  }

  /**
   * Looks up the current user on the first call and reuses it afterwards.
   */
  public CurrentUser person() {
    if (currentUser == null) {
      currentUser = Injector.getAppComponent().provideCurrentUser();
    }
    return currentUser;
  }
}
