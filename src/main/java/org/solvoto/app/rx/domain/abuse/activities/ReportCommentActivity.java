/*
 * Runs a two-step flow for reporting a comment: a reason screen, then a details screen, both
 * fragments in a single container. The view model drives the flow. It first emits the comment and
 * its answer flag, which shows the reason fragment. Later it emits screen changes, which swap the
 * fragments with slide animations, and button visibilities. Finally it emits a success flag that
 * sets the result and closes the activity. Done, submit, back and system back are all forwarded to
 * the view model, and the keyboard is hidden each time. Each fragment is created once, on first
 * need, then reused, and it receives the same view model.
 */
package org.solvoto.app.rx.domain.abuse.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.abuse.fragments.ReportDetailsFragment;
import org.solvoto.app.rx.domain.abuse.fragments.ReportReasonFragment;
import org.solvoto.app.rx.domain.abuse.viewmodels.ReportCommentActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.rx.model.entity.GwComment;

@RequiresActivityViewModel(ReportCommentActivityViewModel.class)
public class ReportCommentActivity extends RxActivityLifeCycle<ReportCommentActivityViewModel> {
  /**
   * Extra keys written by newInstance for the comment and its answer flag.
   */
  private static final String INTENT_COMMENT_TO_REPORT = "comment";
  private static final String INTENT_IS_ANSWER = "is_answer";

  @BindString(R.string.done) String doneButtonTitle;
  @BindString(R.string.submit) String submitButtonTitle;

  @BindView(R.id.report_fragment_btn_done) TextView btnDone;
  @BindView(R.id.report_fragment_btn_submit) Button btnSubmit;

  /**
   * Filled when the view model's commentToReport output emits. Both fields stay null until then,
   * and the fragment getters use whatever values are here at their first call.
   */
  private GwComment commentToReport;
  private Boolean isAnswer;
  /**
   * Cached after the first creation, so later changes to commentToReport or isAnswer do not
   * rebuild an existing fragment.
   */
  private ReportReasonFragment reasonFragment;
  private ReportDetailsFragment detailsFragment;
  // 0 = reason screen, 1 = details screen
  private int currentScreen;

  public static Intent newInstance(final Activity activity, final GwComment
      commentToReport, final boolean isAnswer) {
    final Intent intent = new Intent(activity, ReportCommentActivity.class);
    intent.putExtra(INTENT_COMMENT_TO_REPORT, commentToReport);
    intent.putExtra(INTENT_IS_ANSWER, isAnswer);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_report);
    ButterKnife.bind(this);

    bindToViewModel();
  }

  /**
   * Done and submit send the same view-model input. Hiding the keyboard afterwards keeps it from
   * staying open over the next screen or after the activity closes.
   */
  @OnClick({R.id.report_fragment_btn_done, R.id.report_fragment_btn_submit})
  public void onDoneButtonClicked() {
    viewModel.inputs.onSubmitButtonClicked();
    KeyboardUtils.hideKeyboard(this);
  }

  @OnClick(R.id.report_fragment_btn_back)
  public void onBackButtonClicked() {
    viewModel.inputs.onBackButtonClicked();
    KeyboardUtils.hideKeyboard(this);
  }

  /**
   * super is not called, so system back never closes the screen directly. Within this class, the
   * activity only finishes in finishWithResult, once the view model emits a result.
   */
  @Override
  public void onBackPressed() {
    viewModel.inputs.onBackButtonClicked();
    KeyboardUtils.hideKeyboard(this);
  }

  private void bindToViewModel() {
    this.viewModel
        .outputs
        .finishWithResult()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::finishWithResult);

    // Only the fact that goToTypeScreen emitted matters; the emitted value is ignored.
    this.viewModel
        .outputs
        .goToTypeScreen()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ignored -> goToTypeScreen());

    this.viewModel
        .outputs
        .goToDetailsScreen()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ignored -> goToDetailsScreen());

    // GONE rather than INVISIBLE, so a hidden button takes no layout space.
    this.viewModel
        .outputs
        .setSubmitButtonVisible()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(visible -> btnSubmit.setVisibility(visible ? View.VISIBLE : View.GONE));

    this.viewModel
        .outputs
        .setDoneButtonVisible()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(visible -> btnDone.setVisibility(visible ? View.VISIBLE : View.GONE));

    // Next-button visibility is applied to btnDone, the same view that setDoneButtonVisible
    // controls, so whichever stream emits last decides it.
    this.viewModel
        .outputs
        .setNextButtonVisible()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::setNextButtonVisible);

    this.viewModel
        .outputs
        .commentToReport()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::startReportWithCommentAndIsAnswerFlagPair);

    this.viewModel
        .errorMessages()
        .compose(bindToLifecycle())
        .subscribe(this::showError);

    this.viewModel
        .genericErrors()
        .compose(bindToLifecycle())
        .subscribe(this::genericErrors);
  }

  /**
   * Created lazily from commentToReport and isAnswer as they stand at the first call. If this runs
   * before the view model has emitted the comment, the fragment is built with nulls.
   */
  private ReportReasonFragment getReasonFragment() {
    if (reasonFragment == null) {
      reasonFragment = ReportReasonFragment.newInstance(viewModel, commentToReport, isAnswer);
    }
    return reasonFragment;
  }

  /**
   * Built from isAnswer alone. Like the reason fragment, it keeps the value seen at its first
   * call.
   */
  private ReportDetailsFragment getDetailsFragment() {
    if (detailsFragment == null) {
      detailsFragment = ReportDetailsFragment.reportCommentInstance(viewModel, isAnswer);
    }
    return detailsFragment;
  }

  /**
   * The fields are set before getReasonFragment so that the first fragment is built with them.
   * currentScreen is then set so that a later goToDetailsScreen passes its guard.
   */
  private void startReportWithCommentAndIsAnswerFlagPair(final Pair<GwComment, Boolean>
      commentAndIsAnswerFlagPair) {
    this.commentToReport = commentAndIsAnswerFlagPair.first;
    this.isAnswer = commentAndIsAnswerFlagPair.second;
    showFragment(getReasonFragment());
    currentScreen = ReportCommentActivityViewModel.SCREEN_TYPE;
  }

  /**
   * False gives RESULT_CANCELED. Either way the result carries an empty intent with no extras.
   */
  private void finishWithResult(final boolean success) {
    setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
    finish();
  }

  /**
   * Acts only when the details screen is showing. If the reason screen is already showing, a
   * goToTypeScreen emission causes no transaction and no animation.
   */
  private void goToTypeScreen() {
    if (currentScreen == ReportCommentActivityViewModel.SCREEN_DETAILS) {
      popFragmentAnimated(getReasonFragment());
      currentScreen = ReportCommentActivityViewModel.SCREEN_TYPE;
    }
  }

  /**
   * Acts only from the reason screen, so repeated emissions cannot push the details fragment
   * twice.
   */
  private void goToDetailsScreen() {
    if (currentScreen == ReportCommentActivityViewModel.SCREEN_TYPE) {
      pushFragmentAnimated(getDetailsFragment());
      currentScreen = ReportCommentActivityViewModel.SCREEN_DETAILS;
    }
  }

  private void setNextButtonVisible(final boolean visible) {
    btnDone.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * The first screen appears without animation. The tag is the fragment's simple class name, for
   * example "ReportReasonFragment".
   */
  private void showFragment(final Fragment fragment) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.report_fragment_container, fragment, fragment.getClass()
        .getSimpleName());
    transaction.commit();
  }

  /**
   * Moving forward, the new fragment slides in from the right while the current one slides out to
   * the left.
   */
  private void pushFragmentAnimated(final Fragment fragment) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim
        .slide_in_left, R.anim.slide_out_right);
    transaction.replace(R.id.report_fragment_container, fragment, fragment.getClass()
        .getSimpleName());
    transaction.commit();
  }

  /**
   * The mirror of pushFragmentAnimated: the reason fragment slides back in from the left while the
   * details fragment leaves to the right. The transaction uses replace, so the cached fragment
   * instance is added again.
   */
  private void popFragmentAnimated(final Fragment fragment) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim
        .slide_in_right, R.anim.slide_out_left);
    transaction.replace(R.id.report_fragment_container, fragment, fragment.getClass()
        .getSimpleName());
    transaction.commit();
  }

}
