/*
 * Action with no fields; its type alone is the signal.
 */
package org.solvoto.app.rx.store.action.messenger.attachment;

import org.solvoto.app.rx.store.Action;

public class AttachmentsClearAction implements Action {
    public AttachmentsClearAction() {
    }
}
