/*
 * Lists users passed in the intent, opens a report screen for a tapped user, counts reports that
 * come back successful, and on Back finishes with that count. The user list is read from the
 * intent into usersToBeReported. A user tap is re-emitted on showReportUserScreen. Activity
 * results with the matching request code and RESULT_OK each add one to reportedUserCount, and
 * onBackButtonClicked emits the current total.
 */
package org.solvoto.app.rx.domain.abuse.viewmodels;

import android.app.Activity;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.abuse.activities.ReportUsersActivity;
import org.solvoto.app.rx.domain.abuse.inputs.ReportUsersActivityInputs;
import org.solvoto.app.rx.domain.abuse.outputs.ReportUsersActivityOutputs;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class ReportUsersActivityViewModel extends RxActivityViewModel<ReportUsersActivity> implements ReportUsersActivityInputs,
        ReportUsersActivityOutputs {

    /**
     * Intent key for a serialized ArrayList whose elements are used as UserAbstract.
     */
    public static final String EXTRA_USER_LIST_TO_REPORT = "user_list_to_report";
    /**
     * Only activity results carrying this request code are counted.
     */
    public static final int REQUEST_CODE_REPORT_USER = 31337;

    public ReportUsersActivityInputs inputs = this;
    public ReportUsersActivityOutputs outputs = this;

    private BehaviorSubject<List<UserAbstract>> usersToBeReported = BehaviorSubject.create();

    private PublishSubject<UserAbstract> showReportUserScreen = PublishSubject.create();
    /**
     * Emits the count on Back, including 0 when nothing was reported.
     */
    private PublishSubject<Integer> finishWithReportedUserCountAsResult = PublishSubject.create();

    /**
     * volatile so a read on Back sees increments made on the computation scheduler.
     */
    private volatile int reportedUserCount = 0;

    public ReportUsersActivityViewModel(@NonNull AppEnvironment env, @NonNull ConnectedEnvironment connectedEnvironment) {
        super(env, connectedEnvironment);

        // Intents without the list are skipped. The list is cast to ArrayList and its elements are
        // used as UserAbstract without a per-element check.
        intent()
                .filter(intent -> intent.getSerializableExtra(EXTRA_USER_LIST_TO_REPORT) != null)
                .map(intent -> intent.getSerializableExtra(EXTRA_USER_LIST_TO_REPORT))
                .cast(ArrayList.class)
                .compose(bindToLifecycle())
                .subscribe(users -> usersToBeReported.onNext((ArrayList<UserAbstract>) users));

        // Canceled results and results for other request codes are ignored. For example, three
        // successful reports and one canceled one give a count of 3.
        activityResult()
                .filter(result -> result.getRequestCode() == REQUEST_CODE_REPORT_USER)
                .filter(result -> result.getResultCode() == Activity.RESULT_OK)
                .compose(bindToLifecycle())
                .subscribe(this::onReportUserSuccess);
    }

    /* Outputs */

    @Override
    public Observable<List<UserAbstract>> usersToBeReported() {
        return usersToBeReported;
    }

    @Override
    public Observable<UserAbstract> showReportUserScreen() {
        return showReportUserScreen;
    }

    @Override
    public Observable<Integer> finishWithReportedUserCountAsResult() {
        return finishWithReportedUserCountAsResult;
    }

    /* Inputs */

    @Override
    public void onBackButtonClicked() {
        // Emits the total as it stands at the moment of the tap.
        finishWithReportedUserCountAsResult.onNext(reportedUserCount);
    }

    @Override
    public void onUserClick(UserAbstract user) {
        // Hands the tapped user to the view, which opens the report screen for it.
        showReportUserScreen.onNext(user);
    }

    @Override
    public void onUserMoreButtonClick(UserAbstract user) {

    }

    @Override
    public void omElderIconClicked(UserAbstract user) {

    }

    @Override
    public void onUserLongClick(UserAbstract user) {

    }


    /* Utils */

    private void onReportUserSuccess(ActivityResult result) {
        // take(1) makes each successful result count once, and only once usersToBeReported holds a
        // list.
        usersToBeReported
                .take(1)
                .subscribeOn(Schedulers.computation())
                .subscribe(users -> {
                    // Increments are serialized on this view model's monitor.
                    synchronized (this) {
                        ++reportedUserCount;
                    }
                });
    }

}
