/*
 * Collects a new password and its confirmation for a reset token, then shows the outcome. Text
 * changes and the continue tap feed the view model's inputs. The view model's outputs become
 * snackbars for validation and request errors, and dialogs for an expired link, a generic failure
 * or success. They also toggle the loader and navigate either back to the lost-password flow or on
 * to the main screen. Every subscription is tied to the activity lifecycle.
 */
package org.solvoto.app.rx.domain.authenticator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.MainActivity;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.authenticator.fragment.ResetPasswordSuccessDialogFragment;
import org.solvoto.app.rx.domain.authenticator.viewmodel.ResetPasswordViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.utils.AlertDialogBuilder;

@RequiresActivityViewModel(ResetPasswordViewModel.class)
public class ResetPasswordActivity extends RxActivityLifeCycle<ResetPasswordViewModel> {

  /**
   * The token is passed as an extra under this key; this class does not read it back itself.
   */
  public static Intent newInstance(Activity activity, String accessToken) {
    Intent intent = new Intent(activity, ResetPasswordActivity.class);
    intent.putExtra("org.solvoto.reset_password_token", accessToken);
    return intent;
  }

  @BindView(R.id.reset_password_et_new_password) EditText etNewPassword;
  @BindView(R.id.reset_password_et_confirm) EditText etConfirmPassword;
  @BindView(R.id.reset_password_loader) AVLoadingIndicatorView loader;
  @BindView(R.id.reset_password_loading_overlay) View loadingOverlay;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reset_password);
    ButterKnife.bind(this);


    // Each edit sends the field's full current text, not the event object, so the view model
    // always sees the whole value.
    RxTextView.afterTextChangeEvents(etNewPassword)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            textViewAfterTextChangeEvent -> viewModel.inputs.onNewPasswordChanged(
                etNewPassword.getText().toString()));

    RxTextView.afterTextChangeEvents(etConfirmPassword)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            textViewAfterTextChangeEvent -> viewModel.inputs.onPasswordConfirmationChanged(
                etConfirmPassword.getText().toString()));

    // The three validation outputs are mapped to their message strings and merged, so a single
    // subscriber builds and shows one snackbar for each emission; the emitted values themselves
    // are ignored.
    Observable.merge(viewModel.outputs.showInputError()
            .map(b -> getString(R.string.err_reset_password_empty)),
        viewModel.outputs.showPasswordsDontMatchError()
            .map(b -> getString(R.string.passwords_not_match)),
        viewModel.outputs.showPasswordTooShort()
            .map(b -> getString(R.string.password_length)))
        .compose(bindToLifecycle())
        .map(this::displaySnackbar)
        .subscribe(Snackbar::show);

    // Server error messages pass through unchanged, while every generic error becomes the same
    // generic text.
    Observable.merge(viewModel.errorMessages(),
        viewModel.genericErrors().map(e -> getString(R.string.error_generic)))
        .compose(bindToLifecycle())
        .map(this::displaySnackbar)
        .subscribe(Snackbar::show);

    viewModel.outputs
        .showLinkExpiredError()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> showLinkExpiredAlertDialog(b));
    viewModel.outputs
        .showPasswordResetSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> showPasswordResetSuccessAlertDialog(b));
    viewModel.outputs
        .showGenericErrorAndTryAgain()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> showGenericErrorAsAlert(b));
    // Starts the lost-password flow again and finishes this screen.
    viewModel.outputs
        .returnToResetPasswordActivity()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> returnToResetPasswordActivity(b));
    viewModel.outputs
        .proceedToMainActivity()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> proceedToMainActivity(b));
    viewModel.outputs
        .showLoader()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> showLoader(b));
  }

  @OnClick(R.id.reset_password_btn_continue)
  public void onContinueButtonClicked() {
    viewModel.inputs.onContinueClicked();
  }

  @OnClick(R.id.ic_back)
  public void backPressed() {
    finish();
  }

  private void showLoader(Boolean b) {
    loadingOverlay.setVisibility(b ? View.VISIBLE : View.GONE);
    loader.setVisibility(b ? View.VISIBLE : View.GONE);
    KeyboardUtils.hideKeyboard(this);
  }

  private void proceedToMainActivity(Boolean b) {
    Intent intent = new Intent(this, MainActivity.class);
    // NEW_TASK together with CLEAR_TASK empties the task before the main screen starts, so
    // pressing back there cannot return to the reset flow.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  private void returnToResetPasswordActivity(Boolean b) {
    GwActivityStarter.activityLostPassword(this);
    finish();
  }

  private void showGenericErrorAsAlert(Boolean b) {
    // The dialog is not cancelable, so its only exit is the resend button, which sends
    // onResendLinkClicked to the view model.
    new AlertDialogBuilder(this).setMessage(
            getString(R.string.error_generic))
            .setPositiveButton(getString(R.string.lbl_resend_link),
                (dialog, i) -> viewModel.inputs.onResendLinkClicked())
            .setCancelable(false)
            .show();
  }

  public ResetPasswordViewModel getViewModel() {
    return viewModel;
  }

  private void showPasswordResetSuccessAlertDialog(Boolean b) {
    // The dialog fragment is given the view model's inputs directly, so it can report back without
    // going through this activity.
    new ResetPasswordSuccessDialogFragment(viewModel.inputs)
        .show(getSupportFragmentManager(), "");
  }

  private void showLinkExpiredAlertDialog(Boolean b) {
    // Uses the same non-cancelable resend flow as the generic error alert, but with an
    // expired-link title and message.
    new AlertDialogBuilder(this).setTitle(
        getString(R.string.lbl_title_link_expired))
        .setMessage(getString(R.string.gw_err_link_expired))
        .setPositiveButton(getString(R.string.lbl_resend_link),
            (dialog, i) -> viewModel.inputs.onResendLinkClicked())
        .setCancelable(false)
        .show();
  }
}
