/*
 * Request to create a message thread. It holds the acting user id, the thread itself and its
 * initial participants. Jackson writes them as "user_id", "thread" and "participants".
 */
package org.solvoto.app.rx.ws.messenger.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.socket.GWParticipant;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwCreateThreadRequest {

    /**
     * As a primitive, the user id is never null and is always written, defaulting to 0 if set to
     * nothing else.
     */
    private long userId;
    private GWThread thread;
    private List<GWParticipant> participants;
    private static final String FIELD_USER_ID = "user_id";
    private static final String FIELD_THREAD = "thread";
    private static final String FIELD_THREAD_PARTICIPANTS = "participants";

    /**
     * The thread and participant list are stored by reference without null checks. A null argument
     * is written as a null value by default Jackson settings.
     */
    public GwCreateThreadRequest(long userId, GWThread thread, List<GWParticipant> participants) {
        this.userId = userId;
        this.thread = thread;
        this.participants = participants;
    }

    @JsonProperty(FIELD_USER_ID)
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @JsonProperty(FIELD_THREAD)
    public GWThread getThread() {
        return thread;
    }

    public void setThread(GWThread thread) {
        this.thread = thread;
    }

    @JsonProperty(FIELD_THREAD_PARTICIPANTS)
    public List<GWParticipant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<GWParticipant> participants) {
        this.participants = participants;
    }
}
