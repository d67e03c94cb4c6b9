package org.solvoto.app.model.entity.messenger.socket;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a "POST thread" call: the creating user and the thread to create.
 */
public class GwCreateNewThreadParams {
    @SerializedName("user_id")
    private long userId;
    private GWCreateNewThread thread;

    @JsonProperty("user_id")
    public long getUserId() {
        return userId;
    }

    public GWCreateNewThread getThread() {
        return thread;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setThread(GWCreateNewThread thread) {
        this.thread = thread;
    }
}
