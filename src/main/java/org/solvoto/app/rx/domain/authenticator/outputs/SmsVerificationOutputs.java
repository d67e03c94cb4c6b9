/*
 * Declares SMS verification streams: Boolean signals for locking, content visibility and whether
 * verification is mandatory, plus a string message.
 */
package org.solvoto.app.rx.domain.authenticator.outputs;

import io.reactivex.Observable;

public interface SmsVerificationOutputs {

    Observable<Boolean> setInterfaceLocked();

    Observable<Boolean> setContentVisibility();

    Observable<String> message();

    Observable<Boolean> isVerificationMandatory();

}
