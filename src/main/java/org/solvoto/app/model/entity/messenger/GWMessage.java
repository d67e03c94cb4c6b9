/*
 * Extends the base message with the id of its thread, read from the JSON key thread_id, and a
 * Thread object. Thread here is the app's chat entity, not java.lang.Thread.
 */
package org.solvoto.app.model.entity.messenger;

import com.google.gson.annotations.SerializedName;

import org.solvoto.app.model.entity.chat.Thread;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;

public class GWMessage extends GWBaseMessage {
    @SerializedName("thread_id")
    private long threadId;
    /**
     * This field has no annotation, so Gson fills it only from a key named thread; otherwise it
     * stays null until setThread is called.
     */
    private Thread thread;

    public long getThreadId() {
        return this.threadId;
    }

    @SuppressWarnings("unused")
    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public Thread getThread() {
        return this.thread;
    }

    public void setThread(Thread thread) {
        this.thread = thread;
    }
}
