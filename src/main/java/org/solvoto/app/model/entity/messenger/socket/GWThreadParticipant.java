package org.solvoto.app.model.entity.messenger.socket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One thread participant row: which user is in which thread.
 */
public class GWThreadParticipant implements Serializable {
    @SerializedName("user_id")
    private long userId;
    @SerializedName("thread_id")
    private long threadId;

    public long getUserId() {
        return userId;
    }

    public long getThreadId() {
        return threadId;
    }
}
