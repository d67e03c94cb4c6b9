/*
 * Declares the authenticator flow's outputs as reactive streams for subscribers to observe. Every
 * method returns an Observable, and most carry Boolean signals. A few carry data: a string
 * collection for Facebook login, an integer scene to forward to, a URL string to open and a
 * received SMS code string.
 */
package org.solvoto.app.rx.domain.authenticator.outputs;

import io.reactivex.Observable;

import java.util.Collection;

public interface AuthenticatorOutputs {

    Observable<Boolean> showWelcomeScene();

    /**
     * Carries a collection of strings, and AuthenticationConstants.FB_PERMISSIONS is a List of
     * strings that fits this type.
     */
    Observable<Collection<String>> showFacebookLogin();

    /**
     * Carries an integer that identifies the target scene, unlike the Boolean signal streams
     * around it.
     */
    Observable<Integer> forwardToScene();

    Observable<Boolean> showEmailScreen();

    Observable<Boolean> showPhoneScreen();

    Observable<Boolean> showEmailNotifsScreen();

    Observable<Boolean> startOnboardingActivity();

    Observable<Boolean> setInterfaceLocked();

    Observable<Boolean> showLoginErrorAlert();

    Observable<Boolean> networkConnected();

    Observable<Boolean> showGenericError();

    Observable<Boolean> rollBackScene();

    Observable<Boolean> startGoogleConnect();

    Observable<Boolean> startFcmRegistrationService();

    Observable<String> openUrl();

    Observable<Boolean> showSplash();

    Observable<Boolean> startMainActivity();

    Observable<Boolean> showVerificationScreenForFB();

    Observable<Boolean> showVerificationScreenForPhoneSignup();

    Observable<String> smsOTPReceived();

    /**
     * Paired with phoneVerificationAborted on the next line, and LostPasswordOutputs declares the
     * same two streams.
     */
    Observable<Boolean> phoneVerificationStarted();
    Observable<Boolean> phoneVerificationAborted();

    Observable<Boolean> showInvalidVerificationCodeError();

    Observable<Boolean> showCodeExpiredError();

    Observable<Boolean> finishAuthenticator();

    Observable<Boolean> showEmailVerificationDialog();

    Observable<Boolean> showSocialSignupEmailMissingError();

    Observable<Boolean> showLinkResentDialog();
}
