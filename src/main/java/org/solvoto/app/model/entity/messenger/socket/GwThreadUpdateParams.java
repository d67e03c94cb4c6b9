/*
 * Bundles a thread update with its thread and user ids for a socket message; the constructor
 * passes userId before threadId to the superclass, the reverse of its own parameter order.
 */
package org.solvoto.app.model.entity.messenger.socket;

public class GwThreadUpdateParams extends GwSocketParams {

    GWThreadUpdate thread;

    public GwThreadUpdateParams(long threadId, long userId, GWThreadUpdate thread) {
        super(userId, threadId);
        this.thread = thread;
    }

    public GWThreadUpdate getThread() {
        return thread;
    }

    public void setThread(GWThreadUpdate thread) {
        this.thread = thread;
    }
}
