/*
 * Wraps one event-name string in an immutable holder whose public field is fixed at construction.
 * A source-only typedef lets lint check at build time that callers pass one of the seven listed
 * constants.
 */
package org.solvoto.app.rx.metrics.appFlyers;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppFlyersEventValue {
    public final String appFlyersEventValue;

    /**
     * With SOURCE retention the annotation is gone after compiling, so at run time the constructor
     * accepts any string, null included.
     */
    @StringDef({
                       AF_ACCOUNT_CREATED,
                       AF_HS_SET,
                       AF_UNI_SET,
                       AF_OTHER_SET,
                       AF_EXP_ADDED,
                       AF_WORD_EXP_ADDED,
                       AF_JOB_APPLY
               })
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppFlyersEventDef{}

    public static final String AF_ACCOUNT_CREATED = "Account Created";
    public static final String AF_HS_SET          = "Highschool Occupation Set";
    public static final String AF_UNI_SET         = "University Occupation Set";
    public static final String AF_OTHER_SET       = "Other Occupation Set";
    public static final String AF_EXP_ADDED       = "Experience Added";
    public static final String AF_WORD_EXP_ADDED  = "Work Experience Added";
    /**
     * Same text as SegmentName.SEGMENT_JOB_APPLIED, but the two are separate constants, so editing
     * one leaves the other unchanged.
     */
    public static final String AF_JOB_APPLY       = "Job Applied";

    /**
     * Stores the argument as given, with no check or trimming.
     */
    public AppFlyersEventValue(@AppFlyersEventDef String appFlyersEventValue) {
        this.appFlyersEventValue = appFlyersEventValue;
    }
}
