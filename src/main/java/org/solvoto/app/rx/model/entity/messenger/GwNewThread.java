/*
 * Bundles a creator id with lists of messages and participants, stored as passed by the
 * constructor or the setters without copying. No field has a serialization annotation, so a JSON
 * mapper that uses field names would emit creator_id, messages and participants as the keys.
 */
package org.solvoto.app.rx.model.entity.messenger;

import java.io.Serializable;
import java.util.List;

public class GwNewThread implements Serializable {
    private Long creator_id;
    private List<GwMessengerMessage> messages;
    private List<GwMessengerParticipant> participants;

    /**
     * There is no no-argument constructor, so every instance needs all three values up front, and
     * null lists are stored unchanged.
     */
    public GwNewThread(Long creator_id, List<GwMessengerMessage> messages, List<GwMessengerParticipant> participants) {
        this.creator_id = creator_id;
        this.messages = messages;
        this.participants = participants;
    }

    public Long getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(Long creator_id) {
        this.creator_id = creator_id;
    }

    public List<GwMessengerMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<GwMessengerMessage> messages) {
        this.messages = messages;
    }

    public List<GwMessengerParticipant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<GwMessengerParticipant> participants) {
        this.participants = participants;
    }
}
