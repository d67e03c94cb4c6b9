/*
 * Collects shared string constants: snake_case resource keys first, then dotted version strings.
 */
package org.solvoto.app.rx.tools.http.apiRessource;

public class ApiResources {
    public static final String USER = "user";
    public static final String USER_INVITE = "user_invite";
    public static final String PERSON = "person";
    public static final String CONTACT_BOOK = "contact_book";
    public static final String FEED = "feed";
    /**
     * The constant name and its value differ here (CONTENT holds "content_index"), so search by
     * value when matching server names.
     */
    public static final String CONTENT = "content_index";
    /**
     * STATS holds "user_stats", not "stats".
     */
    public static final String STATS = "user_stats";
    public static final String ASSET = "asset";
    public static final String PROFILE_VIEW = "profile_view";
    public static final String EXPERIENCE_TAGGED_USER = "experience_tagged_user";
    public static final String GROUP = "group";
    /**
     * JOBS holds "job_index", following the same index suffix as CONTENT.
     */
    public static final String JOBS = "job_index";
    public static final String WORK_EXPERIENCE = "work_experience";
    public static final String RECOMMENDED_EXPERIENCES = "recommended_experiences";
    public static final String EDUCATION = "education";
    public static final String HASHTAG_FEED = "hashtag_feed";
    public static final String HASHTAG_PAGES = "hashtag_pages";
    public static final String HASHTAG_PAGE = "hashtag_page";
    public static final String ORGANIZATION_MEMBERS = "organization_members";
    /**
     * RESOURCE_LEVEL holds just "level", without the prefix its name suggests.
     */
    public static final String RESOURCE_LEVEL = "level";
    public static final String USER_AUTHORIZATION = "user_authorization";
    public static final String USER_FLAG = "user_flag";
    public static final String DISCOVER = "discover";
    public static final String THREAD = "thread";
    public static final String UNINTERESTED_USER = "uninterested_user";
    /**
     * The name is singular but the value is plural, "suggestions".
     */
    public static final String SUGGESTION = "suggestions";
    /**
     * Constant name and value use different word orders here.
     */
    public static final String THREAD_PUNO_SETTING = "puno_settings_threads";
    public static final String AUTOCOMPLETE_SUGGESTIONS = "autocomplete_suggestions";
    public static final String RECOMMENDED_CONTENT = "recommended_content";

    //Api version
    public static final String API_VERSION = "2.0.0";
    /**
     * Later versions carry the number in the constant name, while API_VERSION alone is the base
     * 2.0.0.
     */
    public static final String API_VERSION_2_0_1 = "2.0.1";
    public static final String API_VERSION_2_1_0 = "2.1.0";
    public static final String API_VERSION_2_2_0 = "2.2.0";
    public static final String API_VERSION_2_2_1 = "2.2.1";
}
