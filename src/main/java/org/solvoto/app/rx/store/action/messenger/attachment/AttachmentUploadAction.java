/*
 * Mutable Action holding a list of GwTempAttachment; despite the singular accessor names,
 * getAttachment and setAttachment work on the whole list.
 */
package org.solvoto.app.rx.store.action.messenger.attachment;

import java.util.List;

import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.rx.store.Action;

public class AttachmentUploadAction implements Action {

    private List<GwTempAttachment> attachments;

    public AttachmentUploadAction(List<GwTempAttachment> attachments) {
        // The list is kept by reference, not copied.
        this.attachments = attachments;
    }

    public List<GwTempAttachment> getAttachment() {
        return attachments;
    }

    public void setAttachment(List<GwTempAttachment> attachments) {
        this.attachments = attachments;
    }
}
