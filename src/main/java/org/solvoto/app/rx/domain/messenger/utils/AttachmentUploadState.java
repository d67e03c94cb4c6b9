/*
 * Declares the five upload states an attachment can be in and requires each subclass to store and
 * expose one of them as an int.
 */
package org.solvoto.app.rx.domain.messenger.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AttachmentUploadState {
    public static final int IDLE = 0;
    public static final int DO_UPLOAD = 1;
    public static final int IS_UPLOADING = 2;
    public static final int DONE = 3;
    public static final int HAS_ERROR = 4;
    /**
     * Source-retained, so only lint checks that values passed to the setter or returned by the
     * getter are one of these five; nothing is enforced at runtime.
     */
    @IntDef({IDLE, DO_UPLOAD, IS_UPLOADING, DONE, HAS_ERROR})

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    @AttachmentUploadState.State
    public abstract int getUploadState();

    public abstract void setUploadState(@AttachmentUploadState.State int state);
}
