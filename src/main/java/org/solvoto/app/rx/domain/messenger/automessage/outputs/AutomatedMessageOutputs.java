/*
 * Reactive output streams that a view binds to: the default message text, plus boolean signals for
 * enabled, cancelable, loading visibility, dismissal and message-field focus.
 */
package org.solvoto.app.rx.domain.messenger.automessage.outputs;

import io.reactivex.Observable;

public interface AutomatedMessageOutputs {

    /**
     * Default message to pass to the dialog
     */
    Observable<String> defaultMessage();

    Observable<Boolean> setEnabled();

    Observable<Boolean> setCancelable();

    Observable<Boolean> setLoadingVisible();

    Observable<Boolean> dismiss();

    Observable<Boolean> focusMessageField();
}
