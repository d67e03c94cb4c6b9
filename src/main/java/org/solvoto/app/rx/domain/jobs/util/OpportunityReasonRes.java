/*
 * Holds string codes for why a user is not interested in an opportunity, and wraps one such code
 * in an immutable holder. NotInterestedOpportunityViewHolder switches on these same constants to
 * choose its explanatory text, so every code value has to stay equal to the string it is compared
 * with there.
 */
package org.solvoto.app.rx.domain.jobs.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OpportunityReasonRes {
    public static final String NO_REASON = "no_reason";
    public static final String AVAILABILITY = "availability";
    public static final String FIELD_WORK = "fields_of_work";
    public static final String SALARY_TYPE = "salary_type";
    public static final String REMOTE = "remote";
    public static final String OPEN_TO_OPP = "open_to_opportunity";
    public static final String SUBJECT = "subject";
    public static final String FIELD_EDUCATION = "fields_of_education";
    public static final String INDUSTRY = "industry";
    public static final String LEVEL_EDUCATION = "levels_of_education";
    public static final String LOCATION = "location";
    public static final String COMPANY = "company";
    public static final String UNSAVE = "unsave";

    /**
     * The annotation is kept only in source and declares no members or allowed values, so it does
     * not limit which strings can be passed around as reasons.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OpportunityReasonsDef {

    }

    public final String reasonType;

    /**
     * Any string is stored as given, including null or a value not among the constants above.
     */
    public OpportunityReasonRes(String reasonType) {
        this.reasonType = reasonType;
    }
}
