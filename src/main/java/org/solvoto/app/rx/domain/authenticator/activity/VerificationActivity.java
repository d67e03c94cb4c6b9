/*
 * Routes the user onward after a verification step. onCreate subscribes to each output stream of
 * VerificationViewModel, receives it on the main thread, and turns it into a screen change, a
 * dialog or a service start. The handlers that start another screen then call finish, so this
 * activity does not stay on the back stack. The link-expired dialog, the signup success dialog and
 * the service start leave it open. Every subscription goes through bindToLifecycle. Any error ends
 * the flow through a non-cancelable dialog whose only button opens MainActivity.
 */
package org.solvoto.app.rx.domain.authenticator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.MainActivity;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.authenticator.activity.signup.SignupSuccessFragment;
import org.solvoto.app.rx.domain.authenticator.viewmodel.VerificationViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.tools.fcm.service.GWFirebaseRegisterTokenService;
import org.solvoto.app.utils.AlertDialogBuilder;

import timber.log.Timber;

/**
 * The annotation names the view model type. viewModel is not declared here; it comes from
 * RxActivityLifeCycle and is only read after super.onCreate has returned.
 */
@RequiresActivityViewModel(VerificationViewModel.class)
public class VerificationActivity extends RxActivityLifeCycle<VerificationViewModel> {

    /**
     * Stays null until ButterKnife.bind runs in onCreate. After that it is shown or hidden only by
     * the showLoader stream.
     */
    @BindView(R.id.verf_loading_indicator)
    AVLoadingIndicatorView loader;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verification);
        // This must follow setContentView. The binding looks up verf_loading_indicator in the
        // window's decor view, and the lookup throws if the layout is not yet set.
        ButterKnife.bind(this);
        // This is the same object as this. The lambdas below use it to call the private handlers.
        final VerificationActivity activity = this;

        // true makes the loader VISIBLE. false makes it GONE, so it also gives up its layout
        // space.
        viewModel.outputs
                .showLoader()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show ->
                        loader.setVisibility(show ? View.VISIBLE : View.GONE));

        // observeOn(mainThread) is needed for this stream and the ones below, because each handler
        // touches views or starts activities.
        viewModel.outputs
                .proceedToMainActivity()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> proceedToMainActivity(a));

        // The emitted Boolean is passed along but ignored by this handler and the other scene
        // handlers; only the emission matters.
        viewModel.outputs
                .showEmailScene()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> proceedToAuthenticatorEmailScene(a));

        viewModel.outputs
                .showPhoneScene()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> showPhoneScene(a));

        viewModel.outputs
                .showWelcomeScene()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> showWelcomeScene(a));

        viewModel.outputs
                .showPrivacyScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> showPrivacyScreen(a));

        viewModel.outputs
                .showLostPasswordScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> showLostPasswordScreen(a));

        viewModel.outputs
                .showLinkExpiredError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> showLinkExpiredError(a));

        // doOnNext sits upstream of observeOn, so the log line runs on whatever thread the view
        // model emits on. The token itself is handled on the main thread.
        viewModel.outputs
                .resetPasswordWithToken()
                .doOnNext((s) -> Timber.d("received token in view"))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> activity.resetPasswordWithToken(v));

        viewModel.outputs
                .startFcmRegistrationService()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> activity.startFcmRegistrationService(a));

        // This stream is read from the view model directly rather than from outputs.
        viewModel.showEmailSignupSuccess()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> activity.showEmailSignupSuccess(a));

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showError);

        // The error object is discarded; every generic error shows the same error_generic text
        // through showError.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(e -> getString(R.string.error_generic))
                .subscribe(this::showError);
    }

    /**
     * The token is handed to the reset-password screen before this activity finishes.
     */
    private void resetPasswordWithToken(String token) {
        GwActivityStarter.activityResetPassword(this, token);
        finish();
    }

    private void showLinkExpiredError(Boolean aBoolean) {
        // The dialog cannot be cancelled, so its only way out is the resend button, which calls
        // onResendLinkClicked. The dialog does not finish the activity.
        new AlertDialogBuilder(this)
                .setTitle(getString(R.string.lbl_title_link_expired))
                .setMessage(getString(R.string.gw_err_link_expired))
                .setPositiveButton(getString(R.string.lbl_resend_link), (dialog, which) ->
                        viewModel.inputs.onResendLinkClicked())
                .setCancelable(false)
                .show();
    }

    @Override
    public void showError(final String message) {
        // Each error, from errorMessages or genericErrors, ends verification. OK clears the task,
        // opens MainActivity and finishes this activity.
        new AlertDialogBuilder(this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), (d, which) -> {
                    proceedToMainActivity(true);
                    finish();
                })
                .setCancelable(false)
                .show();
    }

    private void showPrivacyScreen(Boolean a) {
        // Like the other scene handlers below, this starts the next screen and then finishes, so
        // Back does not return here.
        GwActivityStarter.activityPrivacy(this);
        finish();
    }

    private void showWelcomeScene(Boolean a) {
        // Opens AuthenticatorActivity at its welcome entry point; the two methods below use its
        // phone and email-notifications entry points.
        Intent i = AuthenticatorActivity
                .getIntentToStartFromWelcome(this);
        startActivity(i);
        finish();
    }

    private void showPhoneScene(Boolean a) {
        Intent i = AuthenticatorActivity
                .getIntentToStartFromPhone(this);
        startActivity(i);
        finish();
    }

    private void proceedToAuthenticatorEmailScene(Boolean a) {
        Intent i = AuthenticatorActivity
                .getIntentToStartFromEmailNotifs(this);
        startActivity(i);
        finish();
    }

    private void showLostPasswordScreen(Boolean a) {
        GwActivityStarter.activityLostPassword(this);
        finish();
    }

    private void proceedToMainActivity(Boolean a) {
        Timber.d("Starting MAIN activity...");

        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // remove current stack / history
        // CLEAR_TASK only takes effect together with NEW_TASK. Combined, they make MainActivity
        // the root of a fresh task.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void showEmailSignupSuccess(Boolean a) {
        // show(manager, tag) adds the fragment as a dialog over this activity, which stays open.
        // The empty tag means it cannot be found later by a meaningful tag.
        new SignupSuccessFragment()
                .show(getSupportFragmentManager(), "");
    }

    private void startFcmRegistrationService(final Boolean a) {
        // Starts the token registration service. The activity is neither finished nor navigated
        // away from.
        startService(new Intent(this, GWFirebaseRegisterTokenService.class));
    }
}
