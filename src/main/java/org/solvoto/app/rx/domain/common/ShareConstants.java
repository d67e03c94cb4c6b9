/*
 * Integer codes 1 through 7 for share targets, plus a ShareButton annotation. Because its
 * retention is SOURCE, the annotation is discarded after compilation and has no runtime effect.
 */
package org.solvoto.app.rx.domain.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShareConstants {
    public static final int SHARE_FACEBOOK = 1;
    public static final int SHARE_INSTAGRAM = 2;
    public static final int SHARE_WHATSAPP = 3;
    public static final int SHARE_MESSENGER = 4;
    public static final int SHARE_TELEGRAM = 5;
    public static final int SHARE_MESSAGING = 6;
    public static final int SHARE_MORE = 7;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareButton {
        // Empty declaration, as we only need the annotation definition
    }
}
