/*
 * Shows the scholar subjects of a diploma received through the intent and reports which one the
 * user picks. The diploma is cached when the extra arrives, its name becomes the title and the
 * diploma is published to the view. Adapter selections are paired with that diploma and emitted on
 * onSubjectSelected.
 */
package org.solvoto.app.rx.domain.grade.viewmodels;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.model.entity.school.ScholarSubject;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.grade.activity.SubjectListActivity;
import org.solvoto.app.rx.domain.grade.adapter.SubjectListAdapter;
import org.solvoto.app.rx.domain.grade.outputs.SubjectListOutput;
import org.solvoto.app.rx.libs.utils.ObjectUtils;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class SubjectListViewModel extends RxActivityViewModel<SubjectListActivity> implements SubjectListOutput, SubjectListAdapter.Delegate {

  private static final String TAG = "SubjectListViewModel";

  public final SubjectListOutput outputs = this;
  public final SubjectListAdapter.Delegate inputs = this;

  private final PublishSubject<Diploma> receivedDiploma = PublishSubject.create();
  private final PublishSubject<String> activityTitle = PublishSubject.create();
  private final PublishSubject<Pair<Diploma, ScholarSubject>> selectedSubject = PublishSubject.create();

  /**
   * Null until the intent extra arrives, so a selection made before then pairs a null diploma.
   */
  private Diploma diploma;

  @Override
  public Observable<String> activityTitle() {
    return activityTitle;
  }

  @Override
  public Observable<Diploma> diploma() {
    return receivedDiploma;
  }

  @Override
  public Observable<Pair<Diploma, ScholarSubject>> onSubjectSelected() {
    return selectedSubject;
  }

  @Override
  public void onItemObjectSelected(Object object) {
    // Only ScholarSubject items are reported; any other selected object is ignored.
    if (object instanceof ScholarSubject) {
      selectedSubject.onNext(new Pair<>(this.diploma, (ScholarSubject) object));
    }
  }

  /**
   * String selections are not used on this screen and emit nothing.
   */
  @Override
  public void onItemStringSelected(String object) {

  }

  public SubjectListViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
    super(appEnvironment, connectedEnvironment);

    // The cast assumes the extra holds a Diploma, and the field is set before the title and
    // diploma are published.
    intent()
      .filter(intent -> ObjectUtils.isNotNull(intent.getSerializableExtra("org.solvoto.intent_diploma_subject_list")))
      .map(intent -> intent.getSerializableExtra("org.solvoto.intent_diploma_subject_list"))
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .map(intent -> diploma = (Diploma) intent)
      .subscribe(diploma -> {
        activityTitle.onNext(this.diploma.getName());
        receivedDiploma.onNext(this.diploma);
      });
  }
}
