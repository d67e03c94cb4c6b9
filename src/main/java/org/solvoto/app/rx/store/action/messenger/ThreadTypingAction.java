/*
 * Mutable Action carrying one UserTyping, set at construction and replaceable through the setter.
 */
package org.solvoto.app.rx.store.action.messenger;

import org.solvoto.app.rx.store.Action;
import org.solvoto.app.tools.realtime.data.UserTyping;

public class ThreadTypingAction implements Action {

    /**
     * Package-private, so reachable from this package without the accessors.
     */
    UserTyping typing;

    public ThreadTypingAction(UserTyping typing) {
        this.typing = typing;
    }

    public UserTyping getTyping() {
        return typing;
    }

    public void setTyping(UserTyping typing) {
        this.typing = typing;
    }
}
