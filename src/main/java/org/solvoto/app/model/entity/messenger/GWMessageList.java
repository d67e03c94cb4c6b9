/*
 * Holds the thread messages read from the JSON key thread_messages and exposes them through the
 * GWBaseMessageList interface.
 */
package org.solvoto.app.model.entity.messenger;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GWMessageList implements org.solvoto.app.model.entity.messenger.base.GWBaseMessageList<GWMessage> {
    @SerializedName("thread_messages")
    List<org.solvoto.app.model.entity.messenger.GWMessage> threadMessages;

    @Override
    public List<org.solvoto.app.model.entity.messenger.GWMessage> getMessages() {
        // Replaces a null list with an empty one and stores it, so repeated calls return the same
        // list and items that callers add to it are kept.
        if (threadMessages == null) {
            threadMessages = new ArrayList<>();
        }
        return threadMessages;
    }



    public void setThreadMessages(List<org.solvoto.app.model.entity.messenger.GWMessage> threadMessages) {
        this.threadMessages = threadMessages;
    }
}
