package org.solvoto.app.rx.store.action.jobs;

import org.solvoto.app.rx.store.Action;

/**
 * Whether marking an opportunity as not interesting succeeded.
 */
public class NotInterestedSuccessAction implements Action {
    private final boolean success;

    public NotInterestedSuccessAction(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
