/*
 * Declares Boolean error streams for requesting a lost password: bad input, unknown user, and a
 * resend not yet allowed.
 */
package org.solvoto.app.rx.domain.authenticator.outputs;

import io.reactivex.Observable;

public interface RequestLostPasswordOutputs {

    //outputs
    Observable<Boolean> showInputError();

    Observable<Boolean> showUserNotFoundError();

    Observable<Boolean> showResendNotYetAllowed();

}
