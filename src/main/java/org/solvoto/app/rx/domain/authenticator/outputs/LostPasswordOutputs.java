/*
 * Declares lost-password streams. Boolean signals drive the request screen, the loader and errors.
 * Strings carry the received token display, a token to reset with and the verification-link-sent
 * screen.
 */
package org.solvoto.app.rx.domain.authenticator.outputs;

import io.reactivex.Observable;

public interface LostPasswordOutputs {

    Observable<Boolean> showRequestResetPassword();

    Observable<Boolean> showLoader();

    Observable<String> displayTokenReceived();

    Observable<String> resetPasswordWithToken();

    Observable<String> showVerificationLinkSent();

    Observable<Boolean> showGenericError();

    /**
     * This is the same pair of phone verification streams that AuthenticatorOutputs declares.
     */
    Observable<Boolean> phoneVerificationStarted();

    Observable<Boolean> phoneVerificationAborted();
}
