/*
 * Declares a single Boolean stream that locks the email notifications interface.
 */
package org.solvoto.app.rx.domain.authenticator.outputs;

import io.reactivex.Observable;

public interface EmailNotificationsOutputs {

    Observable<Boolean> setInterfaceLocked();

}
