/*
 * Identifies one thread and the requesting user, for fetching that thread. Jackson and Gson both
 * write the ids as "user_id" and "thread_id".
 */
package org.solvoto.app.rx.ws.messenger.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwThreadFetchCommand {

    private static final String FIELD_USER_ID = "user_id";
    private static final String FIELD_THREAD_ID = "thread_id";

    /**
     * The Gson names repeat FIELD_USER_ID and FIELD_THREAD_ID. Both ids are primitives, so they
     * are always present and default to 0.
     */
    @SerializedName("user_id")
    private long userId;
    @SerializedName("thread_id")
    private long threadId;


    public GwThreadFetchCommand(long userId, long threadId) {
        this.userId = userId;
        this.threadId = threadId;
    }

    @JsonProperty(FIELD_USER_ID)
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @JsonProperty(FIELD_THREAD_ID)
    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }
}
