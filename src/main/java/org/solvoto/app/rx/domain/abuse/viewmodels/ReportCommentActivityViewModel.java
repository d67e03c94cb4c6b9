/*
 * Runs a two-step comment report flow: pick a reason type, then enter details and submit. The
 * launching intent supplies the comment and whether it is an answer; receiving it makes the type
 * screen current and hides the done and submit buttons. Choosing a type moves to the details
 * screen, and onScreenChanged recomputes button visibility from the current screen and whether
 * details are empty. Back on the details screen returns to the type screen, and back on the type
 * screen finishes with false. Submitting combines the latest comment, type and details, sends them
 * to the abuse gateway, and finishes with true on success.
 */
package org.solvoto.app.rx.domain.abuse.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.IntDef;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Triple;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.abuse.activities.ReportCommentActivity;
import org.solvoto.app.rx.domain.abuse.inputs.ReportCommentActivityInputs;
import org.solvoto.app.rx.domain.abuse.outputs.ReportCommentActivityOutputs;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.jetbrains.annotations.NotNull;

public class ReportCommentActivityViewModel extends RxActivityViewModel<ReportCommentActivity>
        implements ReportCommentActivityInputs, ReportCommentActivityOutputs {
    public static final String EXTRA_COMMENT = "comment";
    public static final String EXTRA_IS_ANSWER = "is_answer";

    public ReportCommentActivityInputs inputs = this;
    public ReportCommentActivityOutputs outputs = this;
    private BehaviorSubject<Pair<GwComment, Boolean>> commentToReport = BehaviorSubject.create();
    private BehaviorSubject<Boolean> setSubmitButtonVisible = BehaviorSubject.create();
    private BehaviorSubject<Boolean> setDoneButtonVisible = BehaviorSubject.create();
    private BehaviorSubject<Boolean> setNextButtonVisible = BehaviorSubject.create();
    private PublishSubject<Boolean> goToTypeScreen = PublishSubject.create();
    private PublishSubject<Boolean> goToDetailsScreen = PublishSubject.create();
    private PublishSubject<Boolean> finishWithResult = PublishSubject.create();
    private BehaviorSubject<String> _reportType = BehaviorSubject.create();
    /**
     * Starts as an empty string, so combineLatest can emit even if no details are ever typed;
     * reportType has no default, so nothing is combined before a type is chosen.
     */
    private BehaviorSubject<String> _reportDetails = BehaviorSubject.createDefault("");
    private PublishSubject<Boolean> _onSubmitClicked = PublishSubject.create();

    public static final int SCREEN_TYPE = 0;
    public static final int SCREEN_DETAILS = 1;
    @IntDef(value = {SCREEN_TYPE, SCREEN_DETAILS})
    public @interface Screen {}

    /**
     * -1 means no screen yet: until an intent with a comment arrives, back and submit presses do
     * nothing, because neither the switch nor the if matches.
     */
    private int currentScreen = -1;

    public ReportCommentActivityViewModel(final AppEnvironment environment, final ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        intent().compose(bindToLifecycle())
                .subscribe(this::onIntent, this::handleErrors);
    }

    @CallSuper
    @Override protected void onCreate(@NotNull final Context context, @NotNull final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // combineLatest emits only after the comment, type and details each have a value; the type
        // is the last to arrive, from onReasonTypeSelected.
        Observable
                .combineLatest(
                        commentToReport,
                        _reportType,
                        _reportDetails,
                        Triple::new)
                .compose(Transformers.takeWhen(_onSubmitClicked))
                .compose(bindToLifecycle())
                .subscribe(this::submitReport, this::handleAbuseErrors);

        // Navigation events are mapped to screen constants here, so currentScreen and the button
        // state are updated together after each move.
        goToTypeScreen
                .map(event -> SCREEN_TYPE)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onScreenChanged);

        goToDetailsScreen
                .map(event -> SCREEN_DETAILS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onScreenChanged);
    }

    @Override
    public void onBackButtonClicked() {
        switch (currentScreen) {
            case SCREEN_TYPE:
                finishWithResult.onNext(false);
                break;
            case SCREEN_DETAILS:
                // Going back to the type screen also hides done and submit at once;
                // onScreenChanged sets them false again when the mapped event is observed.
                goToTypeScreen.onNext(true);
                setDoneButtonVisible.onNext(false);
                setSubmitButtonVisible.onNext(false);
                break;
        }
    }

    @Override
    public void onSubmitButtonClicked() {
        // Submit is ignored unless the details screen is current, since details are only entered
        // there.
        if (currentScreen == SCREEN_DETAILS) {
             _onSubmitClicked.onNext(true);
        }
    }

    // Outputs

    @NotNull
    @Override
    public Observable<Pair<GwComment, Boolean>> commentToReport() {
        return commentToReport;
    }

    @Override
    public Observable<Boolean> goToTypeScreen() {
        return goToTypeScreen;
    }

    @Override
    public Observable<Boolean> goToDetailsScreen() {
        return goToDetailsScreen;
    }

    @Override
    public Observable<Boolean> setSubmitButtonVisible() {
        return setSubmitButtonVisible;
    }

    @Override
    public Observable<Boolean> setDoneButtonVisible() {
        return setDoneButtonVisible;
    }

    @Override
    public Observable<Boolean> setNextButtonVisible() {
        return setNextButtonVisible;
    }

    @Override
    public Observable<Boolean> finishWithResult() {
        return finishWithResult;
    }


    // Inputs

    @Override
    public void onDetailsChanged(@NotNull final String details) {
        _reportDetails.onNext(details);
        // Empty details show done and hide submit: "" gives done=true and submit=false, while
        // "spam" gives done=false and submit=true.
        boolean showNext = TextUtils.isEmpty(details);
        setDoneButtonVisible.onNext(showNext);
        setSubmitButtonVisible.onNext(!showNext);
    }

    @Override
    public void onReasonTypeSelected(@NotNull final String maleReportType) {
        _reportType.onNext(maleReportType);
        // The stored type feeds the submit combineLatest; the navigation event then sets
        // currentScreen to the details screen.
        goToDetailsScreen.onNext(true);
    }

    // Private

    private void onIntent(@NotNull final Intent intent) {
        if (intent.getSerializableExtra(EXTRA_COMMENT) != null) {

            final GwComment comment = (GwComment) intent.getSerializableExtra(EXTRA_COMMENT);
            // A missing is_answer extra counts as false.
            final Boolean isAnswer = intent.getBooleanExtra(EXTRA_IS_ANSWER, false);

            // Set only when the comment extra exists; otherwise currentScreen stays -1.
            currentScreen = SCREEN_TYPE;
            setDoneButtonVisible.onNext(false);
            setSubmitButtonVisible.onNext(false);

            commentToReport.onNext(new Pair<>(comment, isAnswer));
        }
    }

    private void onScreenChanged(@Screen int screen) {

        currentScreen = screen;

        // Uses the last details typed, so on returning to the details screen done or submit
        // matches the text already entered.
        boolean isEmpty = TextUtils.isEmpty(_reportDetails.getValue());

        boolean isDetailsScreen = currentScreen == SCREEN_DETAILS;

        setDoneButtonVisible.onNext(isDetailsScreen && isEmpty);
        setSubmitButtonVisible.onNext(isDetailsScreen && !isEmpty);

        setNextButtonVisible.onNext(currentScreen == SCREEN_DETAILS);
    }


    private void submitReport(Triple<Pair<GwComment, Boolean>, String, String> reportInfo) {

        Pair<GwComment, Boolean> commentToReport = reportInfo.component1();
        String reportType = reportInfo.component2();
        String reportDetails = reportInfo.component3();

        final GwComment gwComment = commentToReport.first;
        final long myId = Injector.getUserId();

        // Only subscribeOn is applied, so the result is not moved to the main thread before
        // finishWithResult emits true.
        Injector
                .getConnectedComponent()
                .provideAbuseGatewayRxClient()
                .reportComment(myId, reportType, reportDetails, gwComment)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    finishWithResult.onNext(true);
                }, this::handleAbuseErrors);
    }

}
