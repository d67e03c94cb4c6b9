/*
 * String constants naming the search categories that GwSearchEntry's converters compare against an
 * entry's type. The class can also wrap one chosen value in an immutable field. The
 * SOURCE-retained annotation only marks that field for tooling, so the constructor accepts any
 * string.
 */
package org.solvoto.app.rx.module.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchType {

    public SearchType(String type){
        searchType = type;
    }

    public static final String SEARCH_ALL = "all";

    /**
     * Person, school, university and company are the only values that GwSearchEntry.toUserAbstract
     * and toOrganization copy into the result's type.
     */
    public static final String SEARCH_PERSON = "person";

    public static final String SEARCH_CHANNEL = "channel";
    public static final String SEARCH_HASHTAG = "hashtag";
    public static final String SEARCH_ARTICLE = "article";

    public static final String SEARCH_UNIVERSITY = "university";

    /**
     * Not among the four values those converters handle, so an entry typed "organization" ends up
     * with no type set.
     */
    public static final String SEARCH_ORGANISATION = "organization";

    public static final String SEARCH_COMPANY = "company";

    public static final String SEARCH_SCHOOL = "school";

    public static final String SEARCH_HASHTAGS = "hashtags";

    public static final String SEARCH_INTEREST = "interest";

    public static final String SEARCH_EXPERIENCE = "experience";

    public static final String SEARCH_SKILLS = "skills";

    public static final String SEARCH_SCHOLARSHIP = "scholarship";

    public static final String SEARCH_PROMOTED_SCHOALRSHIP = "promoted_scholarship";

    public static final String SEARCH_HS_OPPORTUNITY = "hs_opportunity";

    public static final String SEARCH_JOB = "job";

    public static final String SEARCH_INVITER = "inviter";

    public static final String SEARCH_SOLVOTO_JOB = "solvoto_job";

    public static final String SEARCH_ZIP_JOB = "zip_job";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchTypeDef {
    }

    @SearchType.SearchTypeDef
    public final String searchType;

}
