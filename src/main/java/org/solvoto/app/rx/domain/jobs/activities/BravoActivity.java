/*
 * Screen for one step of a jobs flow with continue and cancel buttons, driven by
 * BravoActivityViewModel. Clicks and the back key go to the view model's inputs, and its outputs
 * decide what the screen shows and when it closes. Each subscription is tied to the activity
 * lifecycle and delivered on the main thread, so view updates happen there. Views are bound before
 * any subscription starts, because the loading handler touches them.
 */
package org.solvoto.app.rx.domain.jobs.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.jobs.viewmodels.BravoActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;

@RequiresActivityViewModel(BravoActivityViewModel.class)
public class BravoActivity extends RxActivityLifeCycle<BravoActivityViewModel> {


    private static final String TAG = "BravoActivity";

    @BindView(R.id.loader)
    SpinKitView loadingIndicatorView;

    @BindView(R.id.button_continue)
    Button continueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bravo);
        // Binding has to come before the subscriptions below; otherwise a loading value emitted at
        // once would reach null views.
        ButterKnife.bind(this);

        this.viewModel.outputs.isLoading()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::handleLoadingStatus);

        this.viewModel.outputs.proceedToNextStep()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((v) -> proceedToNextStep());

        this.viewModel.outputs.cancel()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((v) -> cancel());

        this.viewModel.errorMessages()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showError);

        this.viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::genericErrors);

    }

    /**
     * The next screen is started through GwActivityStarter, and then this one finishes so it does
     * not stay behind it.
     */
    private void proceedToNextStep() {
        GwActivityStarter.activityResumeBuilder(BravoActivity.this);
        finish();
    }

    private void cancel() {
        finish();
    }

    private void handleLoadingStatus(boolean isLoading) {
        loadingIndicatorView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        continueButton.setEnabled(!isLoading);
        // While loading, the button is disabled and its label is emptied so only the spinner
        // shows; once loading ends, the continue label comes back.
        continueButton.setText(isLoading ? "" : getString(R.string.lbl_continue));
    }

    @OnClick(R.id.button_continue)
    public void onContinueButtonClicked() {
        this.viewModel.inputs.onContinueButtonClicked();
    }

    @OnClick(R.id.button_cancel)
    public void onCancelButtonClicked() {
        this.viewModel.inputs.onCancelButtonClicked();
    }

    /**
     * Back never calls super, so the activity closes only when the view model emits cancel or
     * proceed.
     */
    @Override
    public void onBackPressed() {
        this.viewModel.inputs.onBackButtonClicked();
    }
}
