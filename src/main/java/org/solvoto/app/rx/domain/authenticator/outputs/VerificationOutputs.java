/*
 * Declares verification streams, mostly Boolean navigation signals plus a token string for
 * password reset. resetPasswordWithToken also appears in LostPasswordOutputs, and
 * showLinkExpiredError also appears in ResetPasswordOutputs.
 */
package org.solvoto.app.rx.domain.authenticator.outputs;

import io.reactivex.Observable;

public interface VerificationOutputs {

    Observable<Boolean> proceedToMainActivity();

    Observable<Boolean> showLoader();

    Observable<String> resetPasswordWithToken();

    Observable<Boolean> showWelcomeScene();

    Observable<Boolean> startFcmRegistrationService();

    Observable<Boolean> showEmailScene();

    Observable<Boolean> showPhoneScene();

    Observable<Boolean> showLostPasswordScreen();

    Observable<Boolean> showPrivacyScreen();

    Observable<Boolean> showLinkExpiredError();
}
