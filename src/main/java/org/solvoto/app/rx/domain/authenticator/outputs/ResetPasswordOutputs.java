/*
 * Declares reset-password streams, all Boolean. They cover validation errors for length and
 * mismatch, the loader, success, expired links, and navigation to the main activity or back to the
 * reset screen.
 */
package org.solvoto.app.rx.domain.authenticator.outputs;

import io.reactivex.Observable;

public interface ResetPasswordOutputs {

    Observable<Boolean> showPasswordTooShort();

    Observable<Boolean> showPasswordsDontMatchError();

    Observable<Boolean> proceedToMainActivity();

    Observable<Boolean> returnToResetPasswordActivity();

    Observable<Boolean> showLoader();

    Observable<Boolean> showInputError();

    Observable<Boolean> showGenericErrorAndTryAgain();

    Observable<Boolean> showPasswordResetSuccess();

    Observable<Boolean> showLinkExpiredError();
}
