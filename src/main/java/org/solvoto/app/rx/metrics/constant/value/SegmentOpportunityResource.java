/*
 * Wraps one of three resource strings in a private final holder set by the constructor, and lint
 * checks the choice only at build time.
 */
package org.solvoto.app.rx.metrics.constant.value;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SegmentOpportunityResource {
    @StringDef({
                       RESOURCE_PROFILE,
                       RESOURCE_RECOMMENDED,
                       RESOURCE_SENT
                       })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SegmentOpportunityRessourceDef{}

    /**
     * Only RESOURCE_PROFILE carries the suppression; it covers the one declaration it precedes.
     */
    @SuppressWarnings("WeakerAccess")
    public static final String RESOURCE_PROFILE     = "profile";
    public static final String RESOURCE_RECOMMENDED = "recommended";
    public static final String RESOURCE_SENT        = "sent";


    private final String segmentOpportunityResource;

    /**
     * Stores the argument unchanged. Null or an unlisted string is accepted at run time, since the
     * typedef is not retained.
     */
    public SegmentOpportunityResource(@SegmentOpportunityRessourceDef String segmentOpportunityResource) {
        this.segmentOpportunityResource = segmentOpportunityResource;
    }
}
