/*
 * Mutable Action wrapping one GWNewMessageAnyType, set by the constructor and replaceable through
 * the setter.
 */
package org.solvoto.app.rx.store.action.messenger;

import org.solvoto.app.model.entity.messenger.GWNewMessageAnyType;
import org.solvoto.app.rx.store.Action;

public class ThreadMessageDeletedAction implements Action{

    /**
     * Package-private: same-package code can bypass the accessors.
     */
    GWNewMessageAnyType message;

    public ThreadMessageDeletedAction(GWNewMessageAnyType message) {
        this.message = message;
    }

    public GWNewMessageAnyType getMessage() {
        return message;
    }

    public void setMessage(GWNewMessageAnyType message) {
        this.message = message;
    }
}
