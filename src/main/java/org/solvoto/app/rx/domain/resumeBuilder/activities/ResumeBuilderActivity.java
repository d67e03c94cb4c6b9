/*
 * Hosts a two-page resume builder in a ViewPager: an education page and a work page. Around the
 * pager sit a toolbar title, a back action, a next action, and a progress bar animated between 0,
 * 50 and 100 to mark the step. Next clicks, the work fragment's skip callback and the view model's
 * continue signal all go through moveToNextPage, which either moves from education to work or, on
 * the work page, passes the click to the work fragment. Back clicks and the hardware back key go
 * through handleBackPressed, which returns to education or leaves with RESULT_CANCELED. The view
 * model's loader and animation outputs show one shared Lottie dialog, and the activity finishes
 * when the view model asks or that dialog's animation ends.
 */
package org.solvoto.app.rx.domain.resumeBuilder.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.resumeBuilder.adapter.ResumeBuilderPagerAdapter;
import org.solvoto.app.rx.domain.resumeBuilder.fragments.BuilderWorkFragment;
import org.solvoto.app.rx.domain.resumeBuilder.viewmodels.ResumeBuilderActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.module.lottie.fragment.LottieDialogFragment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.animation.ProgressBarAnimation;

@RequiresActivityViewModel(ResumeBuilderActivityViewModel.class)
public class ResumeBuilderActivity extends RxActivityLifeCycle<ResumeBuilderActivityViewModel> implements ViewPager.OnPageChangeListener,LottieDialogFragment.LottieDialogFragmentListener, BuilderWorkFragment.Delegate {
    @BindView(R.id.actionBarTitle)
    TextView tvActivityTitle;
    @BindView(R.id.actionBarBackAction)
    TextView tvBackButton;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.progressBar3)
    ProgressBar progressBar;
    @BindView(R.id.activity_loader)
    SpinKitView loader;
    @BindView(R.id.actionBarSave)
    TextView tvNext;
    private static final String ICON_BACK = "\ue657";
    private static final String ICON_CLOSE = "\ue96b";

    /**
     * Progress values for the completion bar: it starts at 0, sits at 50 on the education step and
     * reaches 100 on the work step.
     */
    private static final int STEP_1 = 50;
    private static final int FROM_END = 100;
    private static final int FROM_START = 0;

    private static final String TAG = "ResumeBuilderActivity";

    /**
     * Page indices in the pager; they must match the positions ResumeBuilderPagerAdapter gives its
     * education and work fragments (0 and 1).
     */
    public static final int STEP_EDUCATION = 0;
    public static final int STEP_WORK = 1;


    @BindString(R.string.education)
    String educationTitleString;
    @BindString(R.string.lbl_work_resume)
    String workTitleString;
    @BindString(R.string.next)
    String nextString;
    private ResumeBuilderPagerAdapter pagerAdapter;
    /**
     * Single loading dialog, created on first need and reused by every later showLoadingUi call.
     */
    private LottieDialogFragment fragment;

    public static Intent newInstance(Context context) {
        return new Intent(context, ResumeBuilderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.getConnectedComponent().inject(this);
        setContentView(R.layout.activity_onboarding_rx);
        // Binding must follow setContentView, since the bindings look views up in the window's
        // decor view; every view and string field used below is null until this runs.
        ButterKnife.bind(this);
        pagerAdapter = new ResumeBuilderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tvActivityTitle.setText(educationTitleString);
        // With the back action blank and disabled, the way out of the first page is the hardware
        // back key, which onKeyDown routes to handleBackPressed.
        disableToolbarBackButton();
        tvNext.setText(nextString);


        // Fills the bar from 0 to 50 to mark the first of the two steps.
        animateCompletionBar(FROM_START, STEP_1);

        viewPager.addOnPageChangeListener(this);
        viewPager.post(() -> onPageSelected(0));


        // Each subscription is tied to the activity lifecycle through bindToLifecycle, so it ends
        // with the activity; results are delivered on the main thread because they touch views.
        this.viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showError);

        this.viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::genericErrors);

        // A continue signal from the view model advances the page exactly as the next action does.
        this.viewModel.outputs.continues()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(__ -> moveToNextPage());


        // Loader and animation outputs share showLoadingUi; the second argument is the looping
        // flag, which only counts on the call that first creates the dialog.
        this.viewModel.outputs.showLoader()
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(b->showLoadingUi(b,true));

        this.viewModel.outputs.showAnimation()
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(b->showLoadingUi(b,false));

        // The lambda parameter named finish is ignored; the call is the activity's own finish().
        this.viewModel.outputs.closeActivity()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(finish->finish());


    }


    /**
     * One-argument handler bound to the toolbar back action; it is distinct from the no-argument
     * onBackPressed called in handleBackPressed.
     */
    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(View v) {

        handleBackPressed();
    }


    @OnClick(R.id.actionBarSave)
    public void onNext(View v) {
        moveToNextPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the default handling is skipped and handleBackPressed runs instead, so
        // the pager steps back before the activity can close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPressed();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    private void moveToNextPage() {

        // Example: on page 0 a next click sets the work title, animates the bar from 50 to 100 and
        // shows page 1; on page 1 the work fragment's onNextButtonClicked decides what follows.
        switch (viewPager.getCurrentItem()) {
            case STEP_EDUCATION:
                // Title of activity
                tvActivityTitle.setText(workTitleString);
                // Complete the completion bar
                animateCompletionBar(STEP_1, FROM_END);
                // Move the fragment
                viewPager.setCurrentItem(STEP_WORK);
                break;
            case STEP_WORK:
                // The adapter keeps this field in step with the fragment the pager shows, through
                // its instantiateItem override, so the click reaches the fragment on screen.
                pagerAdapter.getBuilderWorkFragment().onNextButtonClicked();
                break;
        }
    }

    private void handleBackPressed() {

        switch (viewPager.getCurrentItem()) {

            // Reverse of the next step: the title, the page and the bar all go back, with the bar
            // running from 100 to 50.
            case STEP_WORK:
                // Title of activity
                tvActivityTitle.setText(educationTitleString);
                // Move the fragment
                viewPager.setCurrentItem(STEP_EDUCATION);
                // Rewind the completion bar
                animateCompletionBar(FROM_END, STEP_1);
                break;
            case STEP_EDUCATION:
                // On the first page the result is set to canceled before the inherited no-argument
                // onBackPressed runs, so a caller that started this activity for a result sees
                // RESULT_CANCELED.
                setResult(Activity.RESULT_CANCELED);
                onBackPressed();
                break;
        }
    }


    private void enableToolbarBackButton() {
        tvBackButton.setText(ICON_BACK);
        tvBackButton.setEnabled(true);
    }

    /**
     * Clears the text and disables the view, so the back action neither shows nor responds to
     * clicks.
     */
    private void disableToolbarBackButton() {
        tvBackButton.setText("");
        tvBackButton.setEnabled(false);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * The animation is built with the bar and both end values, lasts 500 ms and is started on the
     * bar itself.
     */
    private void animateCompletionBar(int from, int to) {
        ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, from, to);
        anim.setDuration(500);
        progressBar.startAnimation(anim);
    }



    /**
     * When isLoader is true, the shared dialog is created if needed and shown only if it is not
     * already added, so the same fragment is never added twice. When it is false the dialog is
     * dismissed. Both cases hide the pager.
     */
    private void showLoadingUi(Boolean isLoader,Boolean isInfinite) {
        if (isLoader) {
            if(fragment==null){
                fragment=lottieDialogFragment(isInfinite);
            }
            if(!fragment.isAdded()){
                fragment.show(getSupportFragmentManager(), "sh");
            }

        } else {
            fragment.dismiss();
        }
        viewPager.setVisibility(View.GONE);
    }

    /**
     * Lazily creates the dialog and makes it non-cancelable, so a back press or an outside tap
     * cannot close it while it is shown.
     */
    private LottieDialogFragment lottieDialogFragment(Boolean isInfinite) {

        if(fragment==null){
            fragment= LottieDialogFragment.newInstance(R.color.white,1,true,isInfinite,false);
            fragment.setCancelable(false);
        }
        return fragment;
    }

    /**
     * Called by the dialog when its animation ends; this closes the activity.
     */
    @Override
    public void onLottieAnimationFinish() {
        finish();
    }


    @Override
    public void onContinueClicked(Map<String, Object> profileValues) {
            viewModel.inputs.onUpdateObjective(profileValues);
            viewModel.inputs.onFinishOnboarding(true);
    }

    @Override
    public void onSkipClicked() {
        moveToNextPage();
    }
}
