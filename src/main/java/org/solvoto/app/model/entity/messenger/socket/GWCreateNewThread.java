/*
 * Carries the data for starting a thread: the opening messages and the participants. Each is a
 * list that stays null until it is set or deserialized.
 */
package org.solvoto.app.model.entity.messenger.socket;

import java.io.Serializable;
import java.util.List;

public class GWCreateNewThread implements Serializable {

    private List<GwThreadMessage> messages;
    private List<GWParticipant> participants;

    public List<GwThreadMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<GwThreadMessage> messages) {
        this.messages = messages;
    }

    public List<GWParticipant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<GWParticipant> participants) {
        this.participants = participants;
    }
}
