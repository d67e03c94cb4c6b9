package org.solvoto.app.rx.store.action.messenger.attachment;

import org.solvoto.app.rx.store.Action;

/**
 * The attachments being written were sent (or dropped): the upload state starts empty again.
 */
public class AttachmentDoneAction implements Action {
    private final boolean done;

    public AttachmentDoneAction(boolean done) {
        this.done = done;
    }

    public boolean getDone() {
        return done;
    }
}
