/*
 * Lists five lowercase action words and wraps one of them in a public final field, with lint
 * checking the choice only at build time.
 */
package org.solvoto.app.rx.metrics.constant.value;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SegmentAction {
    public final String segmentAction;

    /**
     * All five constants below are listed, so any of them passes the lint check. The trailing
     * comma is legal in a Java annotation array.
     */
    @StringDef({ACTION_APPLIED,
                       ACTION_CLICKED,
                       ACTION_DELETED,
                       ACTION_SAVED,
                       ACTION_OPENED,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SegmentActionDef{}

    /**
     * Applies only to ACTION_APPLIED, the single declaration it annotates.
     */
    @SuppressWarnings("WeakerAccess")
    public static final String ACTION_APPLIED            = "applied";
    public static final String ACTION_SAVED             = "saved";
    public static final String ACTION_CLICKED           = "clicked";
    public static final String ACTION_OPENED            = "opened";
    public static final String ACTION_DELETED           = "deleted";

    /**
     * The qualified name SegmentAction.SegmentActionDef refers to the same nested annotation as an
     * unqualified use. The value is stored without any run-time check.
     */
    public SegmentAction(@SegmentAction.SegmentActionDef String segmentAction) {
        this.segmentAction = segmentAction;
    }
}
