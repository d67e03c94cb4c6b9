/*
 * Declares phone number screen streams: a Boolean lock signal, a string error and a default number
 * string.
 */
package org.solvoto.app.rx.domain.authenticator.outputs;

import io.reactivex.Observable;

public interface PhoneNumberOutputs {

    Observable<Boolean> setInterfaceLocked();

    Observable<String> phoneNumberError();

    Observable<String> defaultPhoneNumber();

}
