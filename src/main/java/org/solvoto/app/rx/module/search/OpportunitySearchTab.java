/*
 * Wraps one of five int tab constants in an immutable value. The SOURCE-retained annotation only
 * marks the field for tooling, so the constructor accepts any int.
 */
package org.solvoto.app.rx.module.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OpportunitySearchTab {

    public OpportunitySearchTab(int searchTab){
        this.searchTab = searchTab;
    }

    public static final int TAB_JOBS_AND_INTERNSHIPS = 0;
    public static final int TAB_AWARDS = 1;
    public static final int TAB_PROGRAMS = 2;
    public static final int TAB_AWARDS_AND_SCHOLARSHIPS = 3;
    public static final int TAB_EDUCATIONAL_PROGRAMS = 4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface OpportunitySearchTabDef {
    }

    @OpportunitySearchTab.OpportunitySearchTabDef
    public final int searchTab;
}
