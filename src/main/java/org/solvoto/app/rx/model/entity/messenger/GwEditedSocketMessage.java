/*
 * Extends the socket message type with a thread message id that is named thread_message_id both
 * when Gson reads it and when Jackson writes it through the getter.
 */
package org.solvoto.app.rx.model.entity.messenger;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import org.solvoto.app.model.entity.messenger.socket.GWSocketMessage;

public class GwEditedSocketMessage extends GWSocketMessage {
    private static final String FIELD_THREAD_MSG_ID = "thread_message_id";

    @SerializedName(FIELD_THREAD_MSG_ID)
    long threadMsgId;

    @JsonProperty(FIELD_THREAD_MSG_ID)
    public long getThreadMsgId() {
        return threadMsgId;
    }

    public void setThreadMsgId(long threadMsgId) {
        this.threadMsgId = threadMsgId;
    }
}
