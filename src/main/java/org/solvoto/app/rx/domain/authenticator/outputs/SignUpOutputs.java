/*
 * Declares sign-up streams: string errors for username, first name, last name and password, plus a
 * Boolean interface lock.
 */
package org.solvoto.app.rx.domain.authenticator.outputs;

import io.reactivex.Observable;

public interface SignUpOutputs {

    Observable<String> usernameError();

    Observable<String> firstNameError();

    Observable<String> lastNameError();

    Observable<String> passwordError();

    Observable<Boolean> setInterfaceLocked();

}
