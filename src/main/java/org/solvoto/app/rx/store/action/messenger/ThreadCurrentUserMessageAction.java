/*
 * Action carrying one ImmutableTriple of a Long, a GWMessage and a String; the triple's slots are
 * fixed, though the setter may replace the triple itself.
 */
package org.solvoto.app.rx.store.action.messenger;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.rx.store.Action;

/**
 * A message action
 *
 */
public class ThreadCurrentUserMessageAction implements Action {

    private ImmutableTriple<Long, GWMessage, String>  messageAction;

    /**
     * Stored as given; no null check on the triple or its parts.
     */
    public ThreadCurrentUserMessageAction(
        ImmutableTriple<Long, GWMessage, String> messageAction) {
        this.messageAction = messageAction;
    }

    public ImmutableTriple<Long, GWMessage, String>  getMessageAction() {
        return messageAction;
    }

    public void setMessageAction(ImmutableTriple<Long, GWMessage, String>  messageAction) {
        this.messageAction = messageAction;
    }
}
