/*
 * Shows a diploma received through the intent for numeric grade entry and saves the grade the view
 * submits. The diploma's name is published as the title and the diploma on numericDiploma.
 * setNumericGrade sends the grade to the server, puts the response into the store and then emits
 * true on gradeSaved.
 */
package org.solvoto.app.rx.domain.grade.viewmodels;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.grade.activity.GradeNumericActivity;
import org.solvoto.app.rx.domain.grade.outputs.GradeOutputs;
import org.solvoto.app.rx.http.type.DiplomaClientType;
import org.solvoto.app.rx.libs.utils.ObjectUtils;
import org.solvoto.app.rx.store.action.grade.GradeAddedAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class GradeNumericActivityViewModel extends RxActivityViewModel<GradeNumericActivity> implements GradeOutputs {

  private static final String TAG = "GradeNumericActivityViewModel";

  public final GradeOutputs outputs = this;

  private final PublishSubject<String> activityTitle = PublishSubject.create();
  private final PublishSubject<Diploma> receivedNumericDiploma = PublishSubject.create();
  private final PublishSubject<Diploma> receivedDecimalDiploma = PublishSubject.create();
  /**
   * A BehaviorSubject, so a view that subscribes after the save still receives true.
   */
  private final BehaviorSubject<Boolean> gradeSaved = BehaviorSubject.create();

  private DiplomaClientType rxClient;
  private Diploma diploma;

  @Override
  public Observable<String> activityTitle() {
    return activityTitle;
  }

  @Override
  public Observable<Diploma> numericDiploma() {
    return receivedNumericDiploma;
  }

  @Override
  public Observable<Diploma> decimalDiploma() {
    return receivedDecimalDiploma;
  }

  @Override
  public Observable<Boolean> gradeSaved() {
    return gradeSaved;
  }

  @Override
  public void setNumericGrade(Grade grade) {
    // doOnNext dispatches the server's response to the store before the subscriber signals
    // gradeSaved; errors go to handleErrors and leave gradeSaved untouched.
    rxClient.puGrade(getCurrentUser().getUserId(), grade)
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext(it -> store.dispatch(new GradeAddedAction(it)))
      .subscribe(diplomaresponse -> {
        gradeSaved.onNext(true);
      }, this::handleErrors);
  }

  public GradeNumericActivityViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
    super(appEnvironment, connectedEnvironment);

    rxClient = connectedEnvironment.diplomaClient();

    // Only intents with the numeric diploma extra pass. The cast assumes that extra holds a
    // Diploma, and the field is set before the title and diploma are published.
    intent()
      .filter(intent -> ObjectUtils.isNotNull(intent.getSerializableExtra("org.solvoto.intent_diploma_numeric")))
      .map(intent -> intent.getSerializableExtra("org.solvoto.intent_diploma_numeric"))
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .map(intent -> diploma = (Diploma) intent)
      .subscribe(diploma -> {
        activityTitle.onNext(this.diploma.getName());
        receivedNumericDiploma.onNext(this.diploma);
      });
  }
}
