/*
 * Runs a three-step report flow for one member (reason, details, finished) inside a single
 * fragment container, with every screen change and the final result decided by the view model's
 * output streams. Button clicks and the system back key go to the view model's inputs. In onCreate
 * the activity subscribes to the view model's outputs. It records the showing step in
 * currentScreen and swaps fragments with slide animations. The first screen appears once
 * memberToReport emits a user. The activity finishes when finishWithResult emits, handing the user
 * and a reported flag back to the caller.
 */
package org.solvoto.app.rx.domain.abuse.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.abuse.fragments.ReportDetailsFragment;
import org.solvoto.app.rx.domain.abuse.fragments.ReportFinishedFragment;
import org.solvoto.app.rx.domain.abuse.fragments.ReportReasonFragment;
import org.solvoto.app.rx.domain.abuse.viewmodels.ReportMemberActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.tools.GwConfig;

@RequiresActivityViewModel(ReportMemberActivityViewModel.class)
public class ReportMemberActivity extends RxActivityLifeCycle<ReportMemberActivityViewModel> {

    /**
     * Extra key under which the result intent carries the user, whether or not the report went
     * through.
     */
    public static final String RESULT_REPORTED_USER = "reported_user";

    /**
     * Holds one of the view model's SCREEN_ constants once startReport runs; before that it keeps
     * the int default of 0, and the go-to methods compare against it to pick a transition or
     * reject one.
     */
    private int currentScreen;

    /**
     * Set by startReport from the memberToReport stream; the reason and finished fragments read it
     * when they are first created.
     */
    private UserAbstract userToReport;

    @BindView(R.id.report_toolbar)
    Toolbar reportToolbar;

    @BindView(R.id.report_fragment_btn_done)
    Button btnDone;

    @BindView(R.id.report_fragment_btn_submit)
    Button btnSubmit;

    /**
     * Each fragment is created lazily by its getter and then reused, so going back and forward
     * shows the same instance and keeps its state.
     */
    private ReportReasonFragment reasonFragment;
    private ReportDetailsFragment detailsFragment;
    private ReportFinishedFragment finishedFragment;

    public static Intent newInstance(final Activity parent, final UserAbstract userAbstract) {
        final Intent intent = new Intent(parent, ReportMemberActivity.class);
        // The cast throws ClassCastException if the passed user's class is not Serializable; the
        // extra key must match whatever reads the person back out.
        intent.putExtra("org.solvoto.intent_person", (Serializable) userAbstract);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report);

        ButterKnife.bind(this);

        // Set up view model
        bindToViewModel();
    }

    /**
     * Both the done and the submit button feed the same submit input; which one is shown is set by
     * the view model.
     */
    @OnClick({R.id.report_fragment_btn_done, R.id.report_fragment_btn_submit})
    public void onDoneButtonClicked(){
        viewModel.inputs.onSubmitButtonClicked();
        KeyboardUtils.hideKeyboard(this);
    }

    @OnClick(R.id.report_fragment_btn_back)
    public void onBackButtonClicked(){
        viewModel.inputs.onBackButtonClicked();

        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * super is deliberately not called, so back never closes the activity by itself; the view
     * model decides whether to step back a screen or finish.
     */
    @Override
    public void onBackPressed() {
        viewModel.inputs.onBackButtonClicked();

        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Every subscription is tied to the lifecycle and, except the two error streams, delivered on
     * the main thread because each one touches views or fragments.
     */
    private void bindToViewModel() {
        viewModel.outputs
                .finishWithResult()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::finishWithResult);

        viewModel.outputs
                .goToTypeScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> goToTypeScreen());

        viewModel.outputs
                .goToDetailsScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> goToDetailsScreen());

        viewModel.outputs
                .goToFinishedScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> goToFinishedScreen());

        viewModel.outputs
                .setSubmitButtonVisible()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> btnSubmit.setVisibility(b ? View.VISIBLE : View.GONE));

        viewModel.outputs
                .setDoneButtonVisible()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> btnDone.setVisibility(b ? View.VISIBLE : View.GONE));

        viewModel.outputs
                .setDoneButtonVisible()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setNextButtonVisible);

        viewModel.outputs
                .setBackButtonVisible()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setBackButtonVisible);

        // Emission of the user starts the flow by showing the reason screen.
        viewModel.outputs
                .memberToReport()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::startReport);

        viewModel.outputs
                .startSolvotoSupportThread()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> startSolvotoSupportThread());

        // Error handling.
        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .subscribe(this::showError);
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .subscribe(this::genericErrors);
    }

    /**
     * The fragment captures userToReport at creation, so this must not run before startReport has
     * stored the user.
     */
    private ReportReasonFragment getReasonFragment() {
        if (reasonFragment == null) {
            reasonFragment = ReportReasonFragment.newInstance(viewModel, userToReport);
        }
        return reasonFragment;
    }

    private ReportDetailsFragment getDetailsFragment() {
        if (detailsFragment == null) {
            detailsFragment = ReportDetailsFragment.reportMemberInstance(viewModel);
        }
        return detailsFragment;
    }
    
    /**
     * First called on the move from details to finished, so it captures whatever userToReport
     * holds at that point.
     */
    private ReportFinishedFragment getFinishedFragment() {
        if (finishedFragment == null) {
            finishedFragment = ReportFinishedFragment.newInstance(viewModel, userToReport);
        }
        return finishedFragment;
    }

    /**
     * The user is stored before the fragment getter runs, because the getter passes userToReport
     * into the new fragment.
     */
    private void startReport(final UserAbstract userAbstract) {
        userToReport = userAbstract;

        // Uses a plain replace without animation, as this is the entry screen.
        showFragment(getReasonFragment());
        currentScreen = ReportMemberActivityViewModel.SCREEN_TYPE;
    }

    /**
     * The Boolean is unboxed, so a null second element would throw NullPointerException. Example:
     * (user, true) gives RESULT_OK, and (user, false) gives RESULT_CANCELED; the user is attached
     * in both cases.
     */
    private void finishWithResult(Pair<UserAbstract, Boolean> pair) {
        final UserAbstract userAbstract = pair.first;
        final boolean reportedUser = pair.second;
        final Intent intent = new Intent();
        intent.putExtra(RESULT_REPORTED_USER, (Serializable) userAbstract);
        setResult(reportedUser ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }

    private void startSolvotoSupportThread() {
        GwMessengerActivityStarter.activityMessengerThread(this, null, null, GwConfig.getSolvotoSupportUser());
    }

    /**
     * From details it slides back to the reason screen, and from finished it throws. In any other
     * state, including already on the type screen, it does nothing, so a repeated emission is
     * harmless.
     */
    private void goToTypeScreen() {
        if (currentScreen == ReportMemberActivityViewModel.SCREEN_DETAILS) {
            popFragmentAnimated(getReasonFragment());

            currentScreen = ReportMemberActivityViewModel.SCREEN_TYPE;
        } else if (currentScreen == ReportMemberActivityViewModel.SCREEN_FINISHED) {
            throw new IllegalStateException("We cannot go back directly to the type screen from the finished screen.");
        }
    }

    /**
     * Forward from the type screen only; a second emission while already on details does nothing,
     * and coming from finished throws.
     */
    private void goToDetailsScreen() {
        if (currentScreen == ReportMemberActivityViewModel.SCREEN_TYPE) {
            pushFragmentAnimated(getDetailsFragment());

            currentScreen = ReportMemberActivityViewModel.SCREEN_DETAILS;
        } else if (currentScreen == ReportMemberActivityViewModel.SCREEN_FINISHED) {
            throw new IllegalStateException("We cannot go back to the details screen from the finished screen.");
        }
    }

    /**
     * Reached only from details; being on the type screen throws, and any other state is left
     * unchanged.
     */
    private void goToFinishedScreen() {
        if (currentScreen == ReportMemberActivityViewModel.SCREEN_DETAILS) {
            pushFragmentAnimated(getFinishedFragment());

            currentScreen = ReportMemberActivityViewModel.SCREEN_FINISHED;
        } else if (currentScreen == ReportMemberActivityViewModel.SCREEN_TYPE) {
            throw new IllegalStateException("We cannot go directly to the finished screen from the type screen.");
        }
    }

    private void setNextButtonVisible(boolean isVisible) {
        btnDone.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    }

    /**
     * Shows or hides the whole toolbar, which holds the back control.
     */
    private void setBackButtonVisible(boolean isVisible) {
        reportToolbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Replace puts f in place of whatever the container holds and tags it with its simple class
     * name. No back-stack entry is added, so system back cannot undo it.
     */
    private void showFragment(Fragment f) {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.report_fragment_container, f, f.getClass().getSimpleName());
        ft.commit();
    }

    private void pushFragmentAnimated(Fragment f) {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit: the new screen slides in
        // from the right and the old one leaves to the left.
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        ft.replace(R.id.report_fragment_container, f, f.getClass().getSimpleName());
        ft.commit();
    }

    private void popFragmentAnimated(Fragment f) {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // Same replace as a push but with the slide directions reversed, so stepping back looks
        // like a pop even though no back stack is used.
        ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
        ft.replace(R.id.report_fragment_container, f, f.getClass().getSimpleName());
        ft.commit();
    }
}
