/*
 * Combines the Delegate interfaces nested in seven view models into one input type, so a single
 * implementation can take events from the welcome, login, sign-up, email, phone number, SMS
 * verification and email notification screens. The extra methods take inputs from outside those
 * screens: Facebook and Google activity results, a received SMS body, dialog dismissals, a shown
 * Wi-Fi settings activity and a reloaded current user.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

import android.content.Intent;

import org.solvoto.app.rx.domain.authenticator.viewmodel.EmailNotificationsViewModel;
import org.solvoto.app.rx.domain.authenticator.viewmodel.EmailViewModel;
import org.solvoto.app.rx.domain.authenticator.viewmodel.LoginViewModel;
import org.solvoto.app.rx.domain.authenticator.viewmodel.PhoneNumberViewModel;
import org.solvoto.app.rx.domain.authenticator.viewmodel.SignUpViewModel;
import org.solvoto.app.rx.domain.authenticator.viewmodel.SmsVerificationViewModel;
import org.solvoto.app.rx.domain.authenticator.viewmodel.WelcomeSceneViewModel;

public interface AuthenticatorInputs extends WelcomeSceneViewModel.Delegate, LoginViewModel.Delegate, SignUpViewModel.Delegate, EmailViewModel.Delegate, PhoneNumberViewModel.Delegate, SmsVerificationViewModel.Delegate, EmailNotificationsViewModel.Delegate {
    void onFacebookLoginActivityResult(int requestCode, int resultCode, Intent data);
    void onGoogleConnectActivityResult(int requestCode, Intent data);
    void onSmsVerificationReceived(String smsBody);
    void onEmailDialogDismissed();
    void onFbSignupFailedDialogDismissed();
    void onWifiSettingsActivityShown();
    void onCurrentUserReloaded();
}
