/*
 * Mutable Action holding one GwTempAttachment, given at construction and replaceable through the
 * setter.
 */
package org.solvoto.app.rx.store.action.messenger.attachment;

import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.rx.store.Action;

public class AttachmentUploadingAction implements Action {

    private GwTempAttachment attachment;

    public AttachmentUploadingAction(GwTempAttachment attachment) {
        // No null check or copy; the caller's object is shared with whoever calls getAttachment.
        this.attachment = attachment;
    }

    public GwTempAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(GwTempAttachment attachment) {
        this.attachment = attachment;
    }
}
