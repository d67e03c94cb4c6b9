/*
 * Wraps one content or opportunity type string in a private final holder set once by the
 * constructor, with lint checking the choice only at build time.
 */
package org.solvoto.app.rx.metrics.constant.value;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SegmentType {
    private final String segmentTypeValue;

    @StringDef({
                       TYPE_ARTICLE,
                       TYPE_PICTURE,
                       TYPE_VIDEO,
                       TYPE_JOB,
                       TYPE_SCHOLARSHIP,
                       TYPE_HS_OPP,
                       TYPE_EVENT
                       })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SegmentTypeDef{}

    /**
     * Applies only to TYPE_ARTICLE, the single declaration that follows it.
     */
    @SuppressWarnings("WeakerAccess")
    public static final String TYPE_ARTICLE     = "article";
    /**
     * The constant is named PICTURE, but the value sent is "image".
     */
    public static final String TYPE_PICTURE     = "image";
    public static final String TYPE_VIDEO       = "video";
    public static final String TYPE_JOB         = "job";
    public static final String TYPE_SCHOLARSHIP = "scholarship";
    public static final String TYPE_EVENT       = "event";
    /**
     * "hs_opportunity" matches a case label in SegmentOpportunityCustomType, which returns it
     * unchanged.
     */
    public static final String TYPE_HS_OPP      = "hs_opportunity";

    /**
     * Stores the argument unchanged. An unlisted string or null is accepted at run time.
     */
    public SegmentType(@SegmentTypeDef String segmentTypeValue) {
        this.segmentTypeValue = segmentTypeValue;
    }
}
