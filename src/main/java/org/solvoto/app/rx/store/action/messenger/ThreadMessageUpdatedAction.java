/*
 * Mutable Action wrapping one GWNewMessageAnyType, given at construction and replaceable through
 * the setter.
 */
package org.solvoto.app.rx.store.action.messenger;

import org.solvoto.app.model.entity.messenger.GWNewMessageAnyType;
import org.solvoto.app.rx.store.Action;

public class ThreadMessageUpdatedAction implements Action {

    GWNewMessageAnyType message;

    public ThreadMessageUpdatedAction(GWNewMessageAnyType message) {
        // No null check or copy; the caller's reference is kept.
        this.message = message;
    }

    public GWNewMessageAnyType getMessage() {
        return message;
    }

    public void setMessage(GWNewMessageAnyType message) {
        this.message = message;
    }

}
