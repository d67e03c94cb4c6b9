package org.solvoto.app.rx.store.action;

import org.solvoto.app.model.entity.messenger.socket.GWParticipantRemoved;
import org.solvoto.app.rx.store.Action;

/**
 * A participant left or was removed from a thread (socket event); the thread's participants\nare updated from it.
 */
public class ThreadParticipantRemovedAction implements Action {
    private final GWParticipantRemoved participantRemoved;

    public ThreadParticipantRemovedAction(GWParticipantRemoved participantRemoved) {
        this.participantRemoved = participantRemoved;
    }

    public GWParticipantRemoved getParticipantRemoved() {
        return participantRemoved;
    }
}
