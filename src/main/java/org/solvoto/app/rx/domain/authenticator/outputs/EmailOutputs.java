/*
 * Declares the email screen's streams: Boolean signals for locking, field enablement and consent,
 * and strings for error text and a default email.
 */
package org.solvoto.app.rx.domain.authenticator.outputs;

import io.reactivex.Observable;

public interface EmailOutputs {

    Observable<Boolean> setInterfaceLocked();

    Observable<String> emailError();

    Observable<Boolean> emailFieldEnabled();

    Observable<Boolean> consentOppty();

    Observable<String> defaultEmail();
}
