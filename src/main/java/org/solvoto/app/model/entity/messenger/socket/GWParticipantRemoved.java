/*
 * Carries event data listing the thread participants that were removed, read from the key
 * "thread_participants".
 */
package org.solvoto.app.model.entity.messenger.socket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GWParticipantRemoved implements Serializable{
    @SerializedName("thread_participants")
    List<GWThreadParticipant> threadParticipants;

    public GWParticipantRemoved(List<GWThreadParticipant> threadParticipants) {
        this.threadParticipants = threadParticipants;
    }

    public List<GWThreadParticipant> getThreadParticipants() {
        return threadParticipants;
    }

    public void setThreadParticipants(List<GWThreadParticipant> threadParticipants) {
        this.threadParticipants = threadParticipants;
    }
}
