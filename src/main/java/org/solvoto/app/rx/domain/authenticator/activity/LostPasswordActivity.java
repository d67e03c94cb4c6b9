/*
 * Runs the lost-password flow in one activity: a request screen first, then a code-sent screen,
 * with a loading overlay while requests run. Fragment and SMS callbacks go to the view model's
 * inputs. The view model's outputs decide which fragment is shown, toggle the loader, start and
 * stop the SMS listener, and hand off to the password reset screen. Every fragment swap goes
 * through showFragment, which keeps currentFragmentTag and currentFragment in step with the back
 * stack. The tag and the entered identity are saved so they survive recreation.
 */
package org.solvoto.app.rx.domain.authenticator.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.authenticator.activity.forgotpw.ForgotPasswordFragment;
import org.solvoto.app.rx.domain.authenticator.fragment.LostPasswordCodeSentFragment;
import org.solvoto.app.rx.domain.authenticator.viewmodel.LostPasswordCodeSentViewModel;
import org.solvoto.app.rx.domain.authenticator.viewmodel.LostPasswordViewModel;
import org.solvoto.app.rx.domain.authenticator.viewmodel.RequestLostPasswordViewModel;
import org.solvoto.app.rx.domain.common.GwSmsBroadcastReceiver;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;

@RequiresActivityViewModel(LostPasswordViewModel.class)
public class LostPasswordActivity extends RxActivityLifeCycle<LostPasswordViewModel>
    implements RequestLostPasswordViewModel.Delegate, LostPasswordCodeSentViewModel.Delegate,
    GwSmsBroadcastReceiver.Delegate {

  /**
   * These views are null until ButterKnife.bind runs in onCreate.
   */
  @BindView(R.id.back_btn) TextView backButton;
  @BindView(R.id.action_bar_title) TextView actionbarTitle;
  @BindView(R.id.lost_password_loader) AVLoadingIndicatorView loader;
  @BindView(R.id.lost_password_loading_overlay) View loadingOverlay;

  public static Intent newInstance(Activity activity) {
    return new Intent(activity, LostPasswordActivity.class);
  }

  /**
   * Simple class name of the last fragment shown, which is also its back stack entry name.
   * onCreate uses the restored value to decide whether the back button should be visible.
   */
  String currentFragmentTag;
  Fragment currentFragment;
  /**
   * Set only when a verification-link-sent output arrives, so it is null before that and is saved
   * as null.
   */
  String identityProvided;
  /**
   * Non-null only while the SMS receiver is registered; stopListeningForSms relies on this to
   * unregister at most once.
   */
  private BroadcastReceiver smsBroadcastReceiver;

  public LostPasswordViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lost_password);
    // Binding must come after setContentView, because the views are found in the decor view.
    ButterKnife.bind(this);

    actionbarTitle.setText(getString(R.string.lbl_lost_password_title));



    // Each output subscription is composed with bindToLifecycle, so it ends with the activity, and
    // with observeForUI before it touches views.
    viewModel.outputs
        .showLoader()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> showLoader(b));
    viewModel.outputs
        .showRequestResetPassword()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> showRequestLostPasswordFragment(identityProvided));
    viewModel.outputs
        .showVerificationLinkSent()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(s -> showVerificationLinkSentFragment(s));
    viewModel.outputs
        .resetPasswordWithToken()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(s -> resetPasswordWithToken(s));
    // A start event registers the SMS receiver and an abort event unregisters it.
    // startListeningForSms drops any earlier receiver first, so repeated starts never stack
    // registrations.
    viewModel.outputs
        .phoneVerificationStarted()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> startListeningForSms());
    viewModel.outputs
        .phoneVerificationAborted()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> stopListeningForSms());

    // On recreation the fragment manager restores the back stack itself, so only the current tag,
    // fragment and identity are picked up again here.
    if (savedInstanceState != null) {
      String fragmentTag = savedInstanceState.getString("org.solvoto.common.current_fragment");
      String identity = savedInstanceState.getString("org.solvoto.user_identity");
      identityProvided = identity;
      currentFragmentTag = fragmentTag;
      // Takes the instance the fragment manager put back in the container rather than creating a
      // new one.
      currentFragment = getSupportFragmentManager().findFragmentById(R.id.resetpassword_main);
      // Back button visibility is not saved, so it is restored from the saved tag; the match
      // ignores case and only the code-sent screen turns the button on.
      if (LostPasswordCodeSentFragment.class.getSimpleName().equalsIgnoreCase(fragmentTag)) {
        backButton.setVisibility(View.VISIBLE);
      }
    } else {
      // On first launch the activity starts at the request screen.
      showRequestLostPasswordFragment("");
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle savedInstanceState) {
    savedInstanceState.putString("org.solvoto.user_identity", identityProvided);
    savedInstanceState.putString("org.solvoto.common.current_fragment", currentFragmentTag);
    super.onSaveInstanceState(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    // Unregisters the SMS receiver if one is still registered, so it does not outlive the
    // activity.
    stopListeningForSms();
    super.onDestroy();
  }

  /**
   * Hides the keyboard on every call, whether the loader is being shown or hidden.
   */
  private void showLoader(Boolean b) {
    loadingOverlay.setVisibility(b ? View.VISIBLE : View.GONE);
    loader.setVisibility(b ? View.VISIBLE : View.GONE);
    KeyboardUtils.hideKeyboard(this);
  }

  private void showRequestLostPasswordFragment(String identity) {
    showFragment(new ForgotPasswordFragment());
  }

  private void showVerificationLinkSentFragment(String identity) {
    identityProvided = identity;
    // Only this path turns the back button on; onCreate restores it from the tag after recreation.
    backButton.setVisibility(View.VISIBLE);
    showFragment(LostPasswordCodeSentFragment.newInstance(identity));
  }

  private void showFragment(Fragment fragment) {
    // The simple class name is both the back stack entry name and the saved tag. onBackPressed and
    // onCreate compare against it, so renaming a fragment class changes how they match.
    String tag = fragment.getClass().getSimpleName();
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction
        .replace(R.id.resetpassword_main, fragment)
        .addToBackStack(tag);
    // Allows the swap even after state has been saved, at the cost that such a change may be lost
    // on recreation.
    transaction.commitAllowingStateLoss();
    // The fields are updated right away, although the commit itself runs later, asynchronously.
    currentFragmentTag = tag;
    currentFragment = fragment;
  }

  @Override
  public void onResendRequestCompleted() {
    viewModel.inputs.onResendRequestCompleted();
  }

  @Override
  public void onResetRequestSent(String identity) {
    viewModel.inputs.onResetRequestSent(identity);
  }

  @Override
  public void onResetRequestCompleted() {
    viewModel.inputs.onResetRequestCompleted();
  }

  @Override
  public void onPhoneNumberResetSelected() {
    viewModel.inputs.onPhoneNumberResetSelected();
  }

  private void startListeningForSms() {
    stopListeningForSms();
    smsBroadcastReceiver = new GwSmsBroadcastReceiver(this);
    // Listens for the Google Play services SMS retriever broadcast, with this activity as the
    // receiver's delegate.
    IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
    registerReceiver(smsBroadcastReceiver, intentFilter);
  }

  private void stopListeningForSms() {
    if (smsBroadcastReceiver != null) {
      unregisterReceiver(smsBroadcastReceiver);
      smsBroadcastReceiver = null;
    }
  }

  @Override
  public void onSmsReceived(String verificationCode) {
    // Ignores an SMS that arrives when no view model is set.
    if (viewModel != null) {
      viewModel.inputs.onSmsReceived(verificationCode);
    }
  }

  @Override
  public void onTimeoutOccurred() {
    showError(getString(R.string.error_generic));
  }

  /**
   * Starts the reset screen with the token and finishes, so going back from there does not return
   * here.
   */
  private void resetPasswordWithToken(String token) {
    GwActivityStarter.activityResetPassword(this, token);
    finish();
  }

  @OnClick(R.id.back_btn)
  @Override
  public void onBackPressed() {
    // Every back press or back-button tap reports cancellation first, even when the activity then
    // finishes.
    viewModel.inputs.onRequestCanceled();
    // If the top back stack entry is the request screen, the activity finishes instead of popping
    // it, which would leave an empty container. Example: with the stack [ForgotPasswordFragment,
    // LostPasswordCodeSentFragment], back pops to the request screen; with
    // [ForgotPasswordFragment], back finishes.
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      String tag =
          getSupportFragmentManager()
              .getBackStackEntryAt(
                  getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
      if (ForgotPasswordFragment.class.getSimpleName().equals(tag)) {
        finish();
        return;
      }
    }
    // Otherwise the default handling pops the top entry, or finishes the activity when the stack
    // is empty.
    super.onBackPressed();
  }

  @Override
  public void onRequestSending() {
    viewModel.inputs.onRequestSending();
  }
}
