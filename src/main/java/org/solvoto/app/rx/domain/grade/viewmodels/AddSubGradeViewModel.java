/*
 * Receives a Diploma from the launching intent, publishes its name as the screen title and the
 * diploma itself, and turns adapter clicks into events for the view. Alongside this it relays each
 * grade the store emits to gradeAction. It also joins the store's grade list, the received diploma
 * and the store's latest grade through getDiploma, so updatedDiploma carries the diploma with its
 * matching user grade. Store streams are bound to the lifecycle and observed on the Android main
 * thread.
 */
package org.solvoto.app.rx.domain.grade.viewmodels;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.GradeList;
import org.solvoto.app.model.entity.SubGrade;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.grade.activity.AddSubGradeActivity;
import org.solvoto.app.rx.domain.grade.adapter.AddGradeAdapter;
import org.solvoto.app.rx.domain.grade.outputs.AddSubjectOutput;
import org.solvoto.app.rx.http.type.DiplomaClientType;
import org.solvoto.app.rx.libs.utils.ObjectUtils;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class AddSubGradeViewModel extends RxActivityViewModel<AddSubGradeActivity> implements AddSubjectOutput, AddGradeAdapter.Delegate {

  private static final String TAG = "AddSubGradeViewModel";

  /**
   * The view model itself, exposed as its output interface here and as the adapter's delegate
   * below, so callers reach both through one object.
   */
  public final AddSubjectOutput outputs = this;
  public final AddGradeAdapter.Delegate inputs = this;

  private final PublishSubject<Diploma> receivedDiploma = PublishSubject.create();
  private final PublishSubject<String> activityTitle = PublishSubject.create();
  private final PublishSubject<Diploma> subSubjectSelected = PublishSubject.create();
  private final PublishSubject<SubGrade> subGradeAction = PublishSubject.create();
  private final PublishSubject<Grade> gradeAction;
  private final PublishSubject<Diploma> updatedDiploma;

  public DiplomaClientType rxClient;
  /**
   * Set when the intent extra arrives; onLinkClicked emits it, so it is null until then.
   */
  private Diploma diploma;

  Observable<GradeList> gradeListObservable;
  Observable<Grade> gradeObservable;

  Disposable storeSubscription;

  @Override
  public Observable<String> activityTitle() {
    return activityTitle;
  }

  @Override
  public Observable<Diploma> diploma() {
    return receivedDiploma;
  }

  @Override
  public Observable<Diploma> subSubjectSelected() {
    return subSubjectSelected;
  }

  @Override
  public Observable<SubGrade> subGradeAction() {
    return subGradeAction;
  }

  @Override
  public Observable<Grade> gradeAction() {
    return gradeAction;
  }

  @Override
  public Observable<Diploma> updatedDiploma() {
    return updatedDiploma;
  }

  @Override
  public void onSubGradeLongClick(SubGrade subGrade) {
    subGradeAction.onNext(subGrade);
  }

  @Override
  public void onLinkClicked(Boolean display) {
    // Emits the diploma held from the intent; the display flag does not change what is sent.
    subSubjectSelected.onNext(diploma);
  }

  public AddSubGradeViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
    super(appEnvironment, connectedEnvironment);

    gradeAction = PublishSubject.create();
    updatedDiploma = PublishSubject.create();

    rxClient = connectedEnvironment.diplomaClient();

    // Only intents carrying the diploma extra pass. The cast assumes that extra holds a Diploma,
    // and the field is set before the title and diploma are published.
    intent()
      .filter(intent -> ObjectUtils.isNotNull(intent.getSerializableExtra("org.solvoto.intent_diploma_add_subject")))
      .map(intent -> intent.getSerializableExtra("org.solvoto.intent_diploma_add_subject"))
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .map(intent -> diploma = (Diploma) intent)
      .subscribe(diploma -> {
        activityTitle.onNext(this.diploma.getName());
        receivedDiploma.onNext(this.diploma);
      });

    // Relays the store's grade events unchanged to subscribers of gradeAction.
    store.outputs().gradeState().grade()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(gradeAction::onNext);

    this.gradeListObservable = store.outputs().gradeState().gradeList()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread());

    this.gradeObservable = store.outputs().gradeState().grade()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread());

    // combineLatest waits until all three sources have emitted once, then recomputes on each new
    // value. receivedDiploma is a PublishSubject, so only diplomas emitted after this subscription
    // count.
    storeSubscription = Observable.combineLatest(this.gradeListObservable, this.receivedDiploma, this.gradeObservable, this::getDiploma)
      .compose(bindToLifecycle())
      .subscribe(updatedDiploma::onNext);
  }

  /**
   * Disposes the combined subscription and clears the field, so repeated calls do nothing.
   */
  public void cleanup() {
    if (storeSubscription != null && !storeSubscription.isDisposed()) {
      storeSubscription.dispose();
      storeSubscription = null;
    }
  }

  /**
   * Finds the list entry whose diploma id equals this diploma's, comparing the ids' numeric
   * values. If the latest grade belongs to the same diploma, it replaces that entry, moving it to
   * the end, and becomes the user grade; otherwise the list entry is used. Example: for diploma 5,
   * a list holding g1 for 5 and a latest grade g2 for 5 give user grade g2 and a list ending in
   * g2; if g2 is for diploma 7, the user grade is g1. With no matching entry the diploma comes
   * back unchanged.
   */
  private Diploma getDiploma(GradeList gradeList, Diploma diploma, Grade grade) {
    for (Grade _grade : gradeList.data) {
      if (_grade.getDiploma().get_id().longValue() == diploma.get_id().longValue()) {
        if (grade.getDiploma().get_id().longValue() == diploma.get_id().longValue()) {
          gradeList.data.remove(_grade);
          gradeList.data.add(grade);
          diploma.setUserGrade(grade);
        } else {
          diploma.setUserGrade(_grade);
        }
        // Stops at the first match, so iteration never continues over the list after it was
        // changed.
        break;
      } else {
        continue;
      }
    }
    return diploma;
  }
}
