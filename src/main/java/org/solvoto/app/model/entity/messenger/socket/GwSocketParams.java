/*
 * Pairs a user id and a thread id as socket parameters. Jackson writes them as "user_id" and
 * "thread_id" through the annotated getters.
 */
package org.solvoto.app.model.entity.messenger.socket;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwSocketParams implements Serializable  {

    private static final String FIELD_USER_ID = "user_id";
    private static final String FIELD_THREAD_ID = "thread_id";

    /**
     * The ids are boxed, so either may be null when a caller has none, unlike the primitive ids in
     * GWSocketMessage.
     */
    private Long userId;
    private Long threadId;

    public GwSocketParams(Long userId, Long threadId) {
        this.userId = userId;
        this.threadId = threadId;
    }

    @JsonProperty(FIELD_USER_ID)
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @JsonProperty(FIELD_THREAD_ID)
    public Long getThreadId() {
        return threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }
}
