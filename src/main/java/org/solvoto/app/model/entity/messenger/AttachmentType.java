/*
 * Names the attachment kinds a message can carry as string constants and wraps one of them in an
 * instance. The AttachmentDef annotation lists all seven constants, so lint flags any other string
 * passed to the constructor; at runtime the value is stored as given.
 */
package org.solvoto.app.model.entity.messenger;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AttachmentType {
    public static final String TEXT = "text";
    public static final String VIDEO = "video";
    public static final String IMAGE = "image";
    public static final String AUDIO = "audio";
    public static final String GIF = "gif";
    public static final String DOC = "doc";
    public static final String UNSUPPORTED = "unsupported";
    public final String attachmentDef;

    public AttachmentType(@AttachmentDef String attachmentDef) {
        this.attachmentDef = attachmentDef;
    }


    @StringDef({
            TEXT,
            VIDEO,
            IMAGE,
            AUDIO,
            GIF,
            UNSUPPORTED,
            DOC,
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface AttachmentDef {
    }
}
