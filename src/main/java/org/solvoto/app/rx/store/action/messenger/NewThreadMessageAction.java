/*
 * Mutable Action wrapping one GWNewMessageAnyType, supplied to the constructor and replaceable
 * through the setter.
 */
package org.solvoto.app.rx.store.action.messenger;

import org.solvoto.app.model.entity.messenger.GWNewMessageAnyType;
import org.solvoto.app.rx.store.Action;

public class NewThreadMessageAction implements Action {

    GWNewMessageAnyType message;

    public NewThreadMessageAction(GWNewMessageAnyType message) {
        // Stores the reference as given, with no null check or copy.
        this.message = message;
    }

    public GWNewMessageAnyType getMessage() {
        return message;
    }

    public void setMessage(GWNewMessageAnyType message) {
        this.message = message;
    }

}
