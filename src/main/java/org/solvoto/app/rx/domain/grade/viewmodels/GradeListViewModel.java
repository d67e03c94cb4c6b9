/*
 * Lets the user pick a score from the diploma's allowed grades and saves it as the user's grade.
 * The diploma and the scholar subject arrive as intent extras and are cached in fields. The
 * diploma's name becomes the title, and its comma-separated possible grades are split for the
 * view. onItemStringSelected builds or updates the Grade, either setting its score directly or
 * recording it as a sub grade for the scholar subject. It then sends the grade to the server and,
 * on success, updates the store and signals gradeSaved.
 */
package org.solvoto.app.rx.domain.grade.viewmodels;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.SubGrade;
import org.solvoto.app.model.entity.preferences.PreferencesStatus;
import org.solvoto.app.model.entity.school.ScholarSubject;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.grade.activity.GradeListActivity;
import org.solvoto.app.rx.domain.grade.inputs.SubjectInput;
import org.solvoto.app.rx.domain.grade.outputs.SubjectOutput;
import org.solvoto.app.rx.http.type.DiplomaClientType;
import org.solvoto.app.rx.libs.utils.GradeUtils;
import org.solvoto.app.rx.libs.utils.ObjectUtils;
import org.solvoto.app.rx.store.action.grade.GradeAddedAction;
import org.solvoto.app.rx.store.action.grade.SubGradeUpdatedAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class GradeListViewModel extends RxActivityViewModel<GradeListActivity> implements SubjectOutput, SubjectInput {

  private static final String TAG = "GradeListViewModel";

  public final SubjectOutput outputs = this;
  public final SubjectInput input = this;

  private final PublishSubject<Diploma> receivedDiploma = PublishSubject.create();
  private final PublishSubject<String> activityTitle = PublishSubject.create();
  private final PublishSubject<String[]> receivedSubjectDiploma = PublishSubject.create();
  /**
   * A BehaviorSubject, so a view that subscribes after the save still receives true.
   */
  private final BehaviorSubject<Boolean> gradeSaved = BehaviorSubject.create();

  private DiplomaClientType rxClient;
  private Diploma diploma;
  /**
   * Attached to each new sub grade; it stays null if the intent carries no scholar subject extra.
   */
  private ScholarSubject scholarSubject;

  @Override
  public Observable<String> activityTitle() {
    return activityTitle;
  }

  @Override
  public Observable<Diploma> diploma() {
    return receivedDiploma;
  }


  @Override
  public Observable<String[]> diplomaGrades() {
    return receivedSubjectDiploma;
  }

  @Override
  public Observable<Boolean> gradeSaved() {
    return gradeSaved;
  }

  @Override
  public void onItemObjectSelected(Object object) {
// noop
  }

  /**
   * Requires the diploma from the intent to have arrived, since every branch reads it.
   */
  @Override
  public void onItemStringSelected(String score) {


    Grade grade;

    // An existing user grade is updated in place; otherwise a new grade is created with status
    // NEW.
    if(diploma.getUserGrade() != null){
      grade = diploma.getUserGrade();
      grade.setScore(score);
    }else{
      grade = new Grade(score, diploma);
      grade.setStatus(PreferencesStatus.Status.NEW);
    }

    // Editable diplomas store the picked score directly and keep no sub grades; in that case a new
    // grade is not attached to the diploma here.
    if (diploma.isScoreEditable()) {
      grade.setScore(score);

    } else {
      if(diploma.getUserGrade() != null) {
        // append the new sub grade to the existing ones and recompute the score

        SubGrade subGrade = new SubGrade();
        subGrade.setScore(score);
        subGrade.setSubject(scholarSubject);

        List<SubGrade> subGrades = grade.getSubGrades();
        subGrades.add(subGrade);
        // GradeUtils recomputes the grade score from all sub grades, including the one just added,
        // and the grade is marked EXISTING.
        grade.setScore(GradeUtils.concatenSubGradeScore(subGrades));
        grade.setSubGrades(subGrades);
        grade.setStatus(PreferencesStatus.Status.EXISTING);

      }else {

        SubGrade subGrade = new SubGrade();
        subGrade.setSubject(scholarSubject);
        subGrade.setScore(score);

        List<SubGrade> subGrades = new ArrayList<>();
        subGrades.add(subGrade);
        grade.setSubGrades(subGrades);

        // A first sub grade starts a fresh one-item list, and the new grade becomes the diploma's
        // user grade so the next pick takes the branch above.
        diploma.setUserGrade(grade);
      }
    }

    // The lambda parameter is the server's response, not the diploma field; both store actions
    // receive it before gradeSaved fires.
    rxClient.puGrade(getCurrentUser().getUserId(), grade)
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(diploma -> {
        store.dispatch(new SubGradeUpdatedAction(diploma));
        store.dispatch(new GradeAddedAction(diploma));
        gradeSaved.onNext(true);
      }, this::handleErrors);
  }

  public GradeListViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
    super(appEnvironment, connectedEnvironment);
    this.rxClient = connectedEnvironment.diplomaClient();

    intent()
      .filter(intent -> ObjectUtils.isNotNull(intent.getSerializableExtra("org.solvoto.intent_diploma_subject")))
      .map(intent -> intent.getSerializableExtra("org.solvoto.intent_diploma_subject"))
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .map(intent -> diploma = (Diploma) intent)
      .subscribe(diploma -> {
        activityTitle.onNext(this.diploma.getName());
        // A limit of -1 keeps trailing empty entries, so "A,B," yields three items and the last
        // one is empty.
        receivedSubjectDiploma.onNext(this.diploma.getPossibleGrades().split(",", -1));
      });

    // Only caches the subject for later sub grades; nothing is emitted for it.
    intent()
      .filter(intent -> ObjectUtils.isNotNull(intent.getSerializableExtra("org.solvoto.intent_diploma_scholar_subject")))
      .map(intent -> intent.getSerializableExtra("org.solvoto.intent_diploma_scholar_subject"))
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .map(record -> scholarSubject = (ScholarSubject) record)
      .subscribe();
  }
}
