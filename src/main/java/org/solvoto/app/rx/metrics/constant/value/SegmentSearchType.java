/*
 * Lists the search-type strings and wraps one of them in a public final field fixed at
 * construction, with the typedef checked by lint only at build time.
 */
package org.solvoto.app.rx.metrics.constant.value;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SegmentSearchType {
    public final String segmentSearchType;

    /**
     * Thirteen constants are listed here. SEARCH_AWARD, SEARCH_HS_OPPORTUNITY and
     * SEARCH_ORGANISATION are declared below but left out, so lint reports them when they are
     * passed to the constructor, though they compile and work at run time.
     */
    @StringDef({SEARCH_ALL,
                       SEARCH_PERSON,
                       SEARCH_INTEREST,
                       SEARCH_CHANNEL,
                       SEARCH_HASHTAG,
                       SEARCH_LOCATION,
                       SEARCH_SCHOLARSHIP,
                       SEARCH_SKILLS,
                       SEARCH_JOB,
                       SEARCH_UNI,
                       SEARCH_SCHOOL,
                       SEARCH_EXPERIENCE,
                       SEARCH_COMPANY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SegmentSearchDef{}

    /**
     * The suppression covers only SEARCH_ALL, the one declaration it annotates.
     */
    @SuppressWarnings("WeakerAccess")
    public static final String SEARCH_ALL             = "all";
    public static final String SEARCH_PERSON          = "person";
    public static final String SEARCH_INTEREST        = "interest";
    public static final String SEARCH_CHANNEL         = "channel";
    public static final String SEARCH_HASHTAG         = "hashtag";
    public static final String SEARCH_LOCATION        = "location";
    public static final String SEARCH_SCHOLARSHIP     = "scholarship";
    public static final String SEARCH_JOB             = "job";
    public static final String SEARCH_UNI             = "university";
    public static final String SEARCH_SKILLS          = "skills";
    public static final String SEARCH_COMPANY         = "company";
    public static final String SEARCH_EXPERIENCE      = "experience";
    public static final String SEARCH_SCHOOL          = "school";
    /**
     * "awards" is the only plural value in this set. Receivers match it exactly, so "award" would
     * be a different string.
     */
    public static final String SEARCH_AWARD           = "awards";
    /**
     * "hsOpportunity" is camelCase. It is a different string from "hs_opportunity", which
     * SegmentType.TYPE_HS_OPP uses and SegmentOpportunityCustomType returns unchanged.
     */
    public static final String SEARCH_HS_OPPORTUNITY  = "hsOpportunity";
    /**
     * The name is spelled ORGANISATION while the value is "organization", and only the value is
     * sent.
     */
    public static final String SEARCH_ORGANISATION    = "organization";

    /**
     * Stores the argument unchanged, with no run-time check against the list.
     */
    public SegmentSearchType(@SegmentSearchDef String segmentSearchType) {
        this.segmentSearchType = segmentSearchType;
    }
}
