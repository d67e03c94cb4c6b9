/*
 * Runs a three-step report flow (reason type, details, finished) for one member taken from the
 * launching intent. onIntent puts the flow on the type screen and hides Done and Submit. A reason
 * tap stores the type and moves to details, and detail edits switch between Done and Submit.
 * Submit, accepted only on the details screen, sends member, type and details to the abuse
 * gateway, dispatches store actions, then moves to finished. Back and Done finish with a pair of
 * member and completion flag. onCreate must run before any input: the navigation subjects are
 * PublishSubjects, so commands sent before their subscribers exist never reach onScreenChanged.
 */
package org.solvoto.app.rx.domain.abuse.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.abuse.activities.ReportMemberActivity;
import org.solvoto.app.rx.domain.abuse.inputs.ReportMemberActivityInputs;
import org.solvoto.app.rx.domain.abuse.outputs.ReportMemberActivityOutputs;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.action.report.BlockUserAction;
import org.solvoto.app.rx.store.action.report.ReportUserAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.jetbrains.annotations.NotNull;

public class ReportMemberActivityViewModel extends RxActivityViewModel <ReportMemberActivity>implements ReportMemberActivityInputs, ReportMemberActivityOutputs {

    public ReportMemberActivityInputs inputs = this;
    public ReportMemberActivityOutputs outputs = this;

    /**
     * Screen ids, also stored in currentScreen and checked by onBackButtonClicked and
     * onSubmitButtonClicked.
     */
    public static final int SCREEN_TYPE     = 0x00;
    public static final int SCREEN_DETAILS  = 0x01;
    public static final int SCREEN_FINISHED = 0x02;

    /**
     * Read with take(1) by the finishing handlers, so if no user ever arrived, Back and Done emit
     * nothing.
     */
    private BehaviorSubject<UserAbstract> memberToReport = BehaviorSubject.create();
    private BehaviorSubject<Boolean> setSubmitButtonVisible = BehaviorSubject.create();
    private BehaviorSubject<Boolean> setDoneButtonVisible   = BehaviorSubject.create();
    private BehaviorSubject<Boolean> setBackButtonVisible   = BehaviorSubject.create();

    /**
     * Navigation commands. They are exposed to the view and also mapped in onCreate to screen ids
     * for onScreenChanged.
     */
    private PublishSubject<Boolean> goToTypeScreen      = PublishSubject.create();
    private PublishSubject<Boolean> goToDetailsScreen   = PublishSubject.create();
    private PublishSubject<Boolean> goToFinishedScreen  = PublishSubject.create();

    /**
     * Pair of reported member and completion flag: false when backing out of the type screen, true
     * when leaving the finished screen or pressing Done.
     */
    private PublishSubject<Pair<UserAbstract, Boolean>> finishWithResult = PublishSubject.create();

    private PublishSubject<Boolean> startSolvotoSupportThread = PublishSubject.create();


    /**
     * Inputs to the submit combination; combineLatest waits until member and type have each
     * emitted at least once.
     */
    private BehaviorSubject<String> _reportType = BehaviorSubject.create();
    /**
     * Defaults to the empty string, so a report can be combined without typed details and
     * onScreenChanged sees empty text at first.
     */
    private BehaviorSubject<String> _reportDetails = BehaviorSubject.createDefault("");
    private PublishSubject<Boolean> _onSubmitClicked = PublishSubject.create();

    /**
     * -1 until an intent with a user arrives. With -1 no switch case matches, so Back does
     * nothing, and Submit is refused.
     */
    private int currentScreen = -1;

    /**
     * The intent is only read here; everything the flow needs afterwards hangs off memberToReport
     * and currentScreen.
     */
    public ReportMemberActivityViewModel(@NonNull AppEnvironment env, @NonNull ConnectedEnvironment connectedEnvironment) {
        super(env, connectedEnvironment);

        // get user to report
        this.intent()
                .compose(bindToLifecycle())
                .subscribe(this::onIntent, this::handleErrors);

    }

    @Override
    protected void onCreate(@NotNull Context context, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Submit taps go through Transformers.takeWhen with the latest member, type and details,
        // so a report goes out on a tap rather than on each edit. Errors from the combined stream
        // go to handleAbuseErrors.
        super.onCreate(context, savedInstanceState);

        // handle report submition
        Observable.combineLatest(memberToReport, _reportType, _reportDetails, Triple::new)
                .compose(Transformers.takeWhen(_onSubmitClicked))
                .compose(bindToLifecycle())
                .subscribe(this::submitReport, this::handleAbuseErrors);

        // received gone to type screen command
        goToTypeScreen
                .map(goTo -> SCREEN_TYPE)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onScreenChanged);

        // received gone to details screen command
        goToDetailsScreen
                .map(goTo -> SCREEN_DETAILS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onScreenChanged);

        // received gone to finished screen command
        goToFinishedScreen
                .map(goTo -> SCREEN_FINISHED)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onScreenChanged);

    }

    /* Outputs */

    @Override
    public Observable<UserAbstract> memberToReport() {
        return memberToReport;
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
    public Observable<Boolean> goToFinishedScreen() {
        return goToFinishedScreen;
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
    public Observable<Boolean> setBackButtonVisible() {
        return setBackButtonVisible;
    }

    @Override
    public Observable<Pair<UserAbstract, Boolean>> finishWithResult() {
        return finishWithResult;
    }

    @Override
    public Observable<Boolean> startSolvotoSupportThread() {
        return startSolvotoSupportThread;
    }

    /* Inputs */

    @Override
    public void onBackButtonClicked() {
        // From details, Back returns to the type screen and hides both buttons. From type it
        // abandons with flag false, and from finished it leaves with flag true.
        switch (currentScreen) {
            case SCREEN_TYPE:
                memberToReport
                        .take(1)
                        .subscribe(reported -> finishWithResult.onNext(new Pair<>(reported, Boolean.FALSE)));
                break;

            case SCREEN_DETAILS:
                goToTypeScreen.onNext(Boolean.TRUE);
                setDoneButtonVisible.onNext(Boolean.FALSE);
                setSubmitButtonVisible.onNext(Boolean.FALSE);
                break;

            case SCREEN_FINISHED:
                memberToReport
                        .take(1)
                        .subscribe(reported -> finishWithResult.onNext(new Pair<>(reported, Boolean.TRUE)));
                break;

        }
    }

    @Override
    public void onSubmitButtonClicked() {
        // Taps on other screens are ignored, so a report can only be sent from the details step.
        if (currentScreen == SCREEN_DETAILS) {
            _onSubmitClicked.onNext(Boolean.TRUE);
        }
    }

    @Override
    public void onDetailsChanged(String details) {
        this._reportDetails.onNext(details);
        // Empty details show Done and hide Submit. For example, "" gives Done visible and Submit
        // hidden, while "spam links" gives the reverse.
        boolean enableDone = TextUtils.isEmpty(details);
        setDoneButtonVisible.onNext(enableDone);
        setSubmitButtonVisible.onNext(!enableDone);
    }

    @Override
    public void onReasonTypeSelected(String type) {
        // The type is stored before navigating, so the combination already holds it once the
        // details screen is shown.
        this._reportType.onNext(type);
        goToDetailsScreen.onNext(Boolean.TRUE);
    }

    @Override
    public void onDoneButtonClicked() {
        // Finishes with flag true whatever the current screen is.
        memberToReport
                .take(1)
                .subscribe(reported -> finishWithResult.onNext(new Pair<>(reported, Boolean.TRUE)));
    }

    @Override
    public void onMessageSupportButtonClicked() {
        startSolvotoSupportThread.onNext(Boolean.TRUE);
    }

    private void onIntent(Intent intent) {
        // Without this extra the screen stays at -1 and memberToReport never emits, so the view
        // gets no member.
        UserAbstract user = (UserAbstract) intent.getSerializableExtra("org.solvoto.intent_person");
        if (user != null) {
            currentScreen = SCREEN_TYPE;
            setDoneButtonVisible.onNext(Boolean.FALSE);
            setSubmitButtonVisible.onNext(Boolean.FALSE);
            memberToReport.onNext(user);
        }
    }

    /**
     * Done and Submit only ever show on the details screen, picked by whether details are empty;
     * Back is hidden only on finished. For example, returning to details with "abc" typed gives
     * Submit shown, Done hidden and Back shown.
     */
    private void onScreenChanged(@Screen int screen) {
        currentScreen = screen;
        boolean emptyText = TextUtils.isEmpty(_reportDetails.getValue());
        setDoneButtonVisible.onNext((currentScreen == SCREEN_DETAILS) && emptyText);
        setSubmitButtonVisible.onNext((currentScreen == SCREEN_DETAILS) && !emptyText);
        setBackButtonVisible.onNext(screen != SCREEN_FINISHED);
    }

    private void submitReport(Triple<UserAbstract, String, String> triple) {
        final UserAbstract user = triple.component1();
        final String type       = triple.component2();
        final String details    = triple.component3();

        // Returns without calling the gateway when member or type is missing.
        if (user == null || type == null) {
            return;
        }

        // The gateway call runs on the io scheduler, and the response is turned into an ordered
        // action list. BlockUserAction comes first, only when the response names a blocked user
        // with an id, and ReportUserAction always comes last.
        Injector.getConnectedComponent().provideAbuseGatewayRxClient()
                .reportUser(Injector.getUserId(), user, type, details)
                .subscribeOn(Schedulers.io())
                .map(reportResponse -> {
                    List<Action> actions = new ArrayList<>();
                    if (reportResponse.getBlockedUser() != null && reportResponse.getBlockedUser().getId() != null) {
                        actions.add(new BlockUserAction(reportResponse.getBlockedUser()));
                    }
                    actions.add(new ReportUserAction());
                    return actions;
                })
                .subscribe(actions -> {
                    for (Action action : actions) {
                        store.dispatchReport(action);
                    }
                    // Moves to finished only after every action is dispatched. On an error
                    // handleAbuseErrors runs instead and the flow stays on details.
                    goToFinishedScreen.onNext(Boolean.TRUE);
                }, this::handleAbuseErrors);

    }

    /* Defs */

    @IntDef(flag = false, value = {SCREEN_TYPE, SCREEN_DETAILS, SCREEN_FINISHED})
    public @interface Screen {}

}
