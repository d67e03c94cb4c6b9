/*
 * Action carrying one ImmutableTriple of a Long, a GwThreadItem and a String, read back through
 * getMessageAction.
 */
package org.solvoto.app.rx.store.action.messenger;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.rx.store.Action;

/**
 * A message action
 *
 */
public class ThreadAttachmentUploadedAction implements Action {

    /**
     * The triple's references cannot change, but the setter can swap the whole triple for another
     * one.
     */
    private ImmutableTriple<Long, GwThreadItem, String> messageAction;

    public ThreadAttachmentUploadedAction(
        ImmutableTriple<Long, GwThreadItem, String> messageAction) {
        this.messageAction = messageAction;
    }

    public ImmutableTriple<Long, GwThreadItem, String> getMessageAction() {
        return messageAction;
    }

    public void setMessageAction(
        ImmutableTriple<Long, GwThreadItem, String> messageAction) {
        this.messageAction = messageAction;
    }
}
