/*
 * Carries one socket message between a user and a thread: the user id, the thread id, the thread
 * message and an attachment. Gson maps each field by SerializedName. Jackson finds the private
 * fields through the field-visibility rule and takes the snake_case names from the JsonProperty
 * getters, and the shared constants keep both libraries on the same keys.
 */
package org.solvoto.app.model.entity.messenger.socket;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.solvoto.app.model.entity.messenger.GwAttachment;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GWSocketMessage implements Serializable {
    /**
     * Each key name is used twice, on a field and on its getter, so changing a constant here moves
     * both mappings together.
     */
    private static final String FIELD_USER_ID = "user_id";
    private static final String FIELD_THREAD_ID = "thread_id";
    private static final String FIELD_THREAD_MSG = "thread_message";
    private static final String FIELD_THREAD_ATTACHMENT = "attachment";

    /**
     * The ids are primitives, so an absent key leaves 0.
     */
    @SerializedName(FIELD_USER_ID)
    private long userId;
    @SerializedName(FIELD_THREAD_ID)
    private long threadId;
    @SerializedName(FIELD_THREAD_MSG)
    private GwThreadMessage threadMessage;

    @SerializedName(FIELD_THREAD_ATTACHMENT)
    private GwAttachment attachment;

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

    @JsonProperty(FIELD_THREAD_MSG)
    public GwThreadMessage getThreadMessage() {
        return threadMessage;
    }

    public void setThreadMessage(GwThreadMessage threadMessage) {
        this.threadMessage = threadMessage;
    }

    @SerializedName(FIELD_THREAD_ATTACHMENT)
    public GwAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(GwAttachment attachment) {
        this.attachment = attachment;
    }
}
