/*
 * Names the share targets as lowercase strings and wraps one in a private final field, with lint
 * checking the choice only at build time.
 */
package org.solvoto.app.rx.metrics.constant.value;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SegmentSharingApp {
    private final String segmentSharingApp;

    /**
     * Eleven constants are listed here. APP_UNDEFINED is declared below but left out, so lint also
     * reports it when it is passed to the constructor.
     */
    @StringDef({APP_FACEBOOK,
                       APP_INSTAGRAM,
                       APP_WHATSAPP,
                       APP_MESSENGER,
                       APP_LINE,
                       APP_TELEGRAM,
                       APP_SNAPCHAT,
                       APP_SMS,
                       COPY,
                       APP_MORE,
                       APP_OTHER
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SegmentSharingAppDef{}

    /**
     * Only APP_FACEBOOK carries this suppression.
     */
    @SuppressWarnings("WeakerAccess")
    public static final String APP_FACEBOOK    = "facebook";
    public static final String APP_INSTAGRAM   = "instagram";
    public static final String APP_WHATSAPP    = "whatsapp";
    /**
     * The value is "facebook_messenger", not "messenger", so it cannot be confused with
     * APP_FACEBOOK's "facebook".
     */
    public static final String APP_MESSENGER   = "facebook_messenger";
    public static final String APP_LINE        = "line";
    public static final String APP_TELEGRAM    = "telegram";
    public static final String APP_SNAPCHAT    = "snapchat";
    public static final String APP_SMS         = "sms";
    /**
     * This is the only listed constant without the APP_ prefix in its name. Its value is "copy".
     */
    public static final String COPY            = "copy";
    public static final String APP_MORE        = "more";
    @Deprecated
    public static final String APP_UNDEFINED   = "undefined";
    public static final String APP_OTHER       = "other";

    /**
     * Stores the argument unchanged; nothing checks it at run time.
     */
    public SegmentSharingApp(@SegmentSharingAppDef String segmentSharingApp) {
        this.segmentSharingApp = segmentSharingApp;
    }
}
