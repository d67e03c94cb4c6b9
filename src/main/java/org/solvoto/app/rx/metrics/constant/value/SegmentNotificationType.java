/*
 * Keeps one of two lowercase type strings in a private final field, set once by the constructor,
 * with the allowed pair checked only by lint.
 */
package org.solvoto.app.rx.metrics.constant.value;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SegmentNotificationType {

    private final String type;

    @StringDef({
                       LONOS,
                       PUNOS,
                       })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    @SuppressWarnings("WeakerAccess")
    public static final String LONOS = "lonos";
    public static final String PUNOS = "punos";

    public SegmentNotificationType(@Type String type) {
        this.type = type;
    }
}
