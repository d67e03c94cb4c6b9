/*
 * Action carrying one GwAttachment that may be null; with no setter, it stays fixed after
 * construction.
 */
package org.solvoto.app.rx.store.action.messenger;

import javax.annotation.Nullable;

import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.rx.store.Action;

public class ThreadCreateUploadAction implements Action {

    private GwAttachment attachment;

    public ThreadCreateUploadAction(@Nullable GwAttachment attachment) {
        this.attachment = attachment;
    }

    /**
     * May return null when the action was constructed with null.
     */
    @Nullable
    public GwAttachment getAttachment() {
        return attachment;
    }
}
