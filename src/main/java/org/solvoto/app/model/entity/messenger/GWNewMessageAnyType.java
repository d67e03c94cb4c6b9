/*
 * Holds newly arrived messages of either kind from one payload: thread messages and channel
 * messages under separate keys. The getters return the fields as they are, without substituting an
 * empty list, so either list is null when its key is missing and callers must check both.
 */
package org.solvoto.app.model.entity.messenger;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannelMessage;

public class GWNewMessageAnyType {
    @SerializedName("thread_messages")
    private List<GWMessage> threadMessages;
    @SerializedName("channel_messages")
    private List<GWChannelMessage> channelMessages;

    public List<GWMessage> getThreadMessages() {
        return threadMessages;
    }

    public void setThreadMessages(List<GWMessage> threadMessages) {
        this.threadMessages = threadMessages;
    }

    public List<GWChannelMessage> getChannelMessages() {
        return channelMessages;
    }

    public void setChannelMessages(List<GWChannelMessage> channelMessages) {
        this.channelMessages = channelMessages;
    }
}
