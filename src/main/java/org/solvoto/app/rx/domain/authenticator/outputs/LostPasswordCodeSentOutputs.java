/*
 * Declares the code-sent screen's streams: an identity string, Boolean switches between email and
 * SMS presentation, and signals for resend success or refusal.
 */
package org.solvoto.app.rx.domain.authenticator.outputs;

import io.reactivex.Observable;

public interface LostPasswordCodeSentOutputs {

    Observable<String> identity();

    Observable<Boolean> showEmailUi();

    Observable<Boolean> showSmsUi();

    Observable<Boolean> showResendSuccessfulDialog();

    Observable<Boolean> showResendNotYetAllowedError();

}
