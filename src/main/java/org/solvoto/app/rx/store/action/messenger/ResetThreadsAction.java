/*
 * Payload-free Action; its type alone is the signal it carries.
 */
package org.solvoto.app.rx.store.action.messenger;

import org.solvoto.app.rx.store.Action;

public class ResetThreadsAction implements Action {
    public ResetThreadsAction() {
        super();
    }
}
