/*
 * Declares login streams: string errors for username and password, and a Boolean signal to open
 * the forgotten-password screen.
 */
package org.solvoto.app.rx.domain.authenticator.outputs;

import io.reactivex.Observable;

public interface LoginOutputs {

    Observable<String> usernameError();

    Observable<String> passwordError();

    Observable<Boolean> openForgotPasswordScreen();

}
