/*
 * Mutable Action holding one GwTempAttachment, supplied to the constructor and replaceable through
 * the setter.
 */
package org.solvoto.app.rx.store.action.messenger.attachment;

import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.rx.store.Action;

public class AttachmentDeleteAction implements Action {
    private GwTempAttachment tempAttachment;

    public AttachmentDeleteAction(GwTempAttachment tempAttachment) {
        // Stores the caller's reference with no null check, so a null attachment is accepted.
        this.tempAttachment = tempAttachment;
    }

    public GwTempAttachment getTempAttachment() {
        return tempAttachment;
    }

    public void setTempAttachment(GwTempAttachment tempAttachment) {
        this.tempAttachment = tempAttachment;
    }
}
