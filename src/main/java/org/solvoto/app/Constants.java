/*
 * Holds shared public static final values that other classes read directly: string keys, type tags
 * and API values, small int codes, one compiled regex and one date formatter. The class never
 * changes any of them. LINKEDIN_PATTERN and SDF_DEADLINE are built once, when the class is first
 * loaded. SDF_DEADLINE is a SimpleDateFormat, which keeps mutable parse state, and its month names
 * come from the default locale at load time. Each nested annotation type has no members and SOURCE
 * retention, so the compiler drops it and it only marks source. Several constants hold the same
 * string, and an equality check cannot tell those constants apart.
 */
package org.solvoto.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

public class Constants {

    /**
     * Ends with a dot, so appending a name gives a dotted identifier without adding a separator.
     * PROFILE_IMAGE_CHANGED spells the same prefix out literally instead of building on this
     * field, so editing one does not change the other.
     */
    public static final String AUTHORITY = "org.solvoto.app.";
    public static final String TEXT = "text/plain";
    /**
     * A wildcard MIME type that matches any image subtype, whereas VIDEO names the single mp4
     * subtype.
     */
    public static final String IMAGE = "image/*";
    public static final String VIDEO = "video/mp4";
    public static final String COPY = "copy";
    public static final String MORE = "more";

    // Sort Order / Created or Updated
    public static final String SORT_ORDER_CREATED = "created" ;
    public static final String SORT_ORDER_UPDATED = "updated" ;

    // UserList Types for Tracking
    public static final String USER_LIST_TYPE_CONNECTIONS = "userlist_connections";
    /**
     * The six user-list values share the userlist_ prefix and must stay distinct from each other,
     * because each one names a single kind of list.
     */
    public static final String USER_LIST_TYPE_LEADERBOARD = "userlist_leaderboard";
    public static final String USER_LIST_TYPE_PROFILE_VIEWS = "userlist_profile_views";
    public static final String USER_LIST_TYPE_LIKERS = "userlist_likers";
    public static final String USER_LIST_TYPE_VERIFIERS = "userlist_verifiers";
    public static final String USER_LIST_TYPE_FEATURED = "userlist_featured_users";
    // End UserList Types

    // SharedPreferences keys
    public static final String APP_RATING_STORE = "app_rating_score";
    // End SharedPreferences keys

    @Retention(RetentionPolicy.SOURCE)
    public @interface SharedContentPrefixes {}
    /**
     * TYPE_EXPERIENCE_COMMENT and TYPE_CHANNEL_MESSAGE start with the value of TYPE_EXPERIENCE or
     * TYPE_CHANNEL plus an underscore. A startsWith check on the shorter tag therefore also
     * accepts the longer one, and only equals separates them.
     */
    public static final String TYPE_USER = "user";
    public static final String TYPE_EXPERIENCE = "experience";
    public static final String TYPE_EXPERIENCE_COMMENT = "experience_comment";
    public static final String TYPE_CHANNEL = "channel";
    public static final String TYPE_CHANNEL_MESSAGE = "channel_message";

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserListType {}

    // Channels Flags Keys for First Time
    public static final String FLAG_CHANNELS_RECOMMENDED_GROUPS_SHOWN = "channellist_empty_firsttime";
    /**
     * A stored flag string does not follow its constant name; for example, the broadcast flag is
     * stored as admin_limited_group. Searches of saved flags must use the values.
     */
    public static final String FLAG_ADMIN_CLOSE_GROUP_FIRST_TIME = "admin_closed_group";
    public static final String FLAG_ADMIN_BROADCAST_GROUP_FIRST_TIME = "admin_limited_group";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Flag {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface RoutingTab {};
    /**
     * The routing tab codes have gaps: 1 and 2 are not assigned here. These ints cannot serve
     * directly as positions in a three-entry list.
     */
    public static final int ROUTING_TAB_COMMUNITY = 0;
    public static final int ROUTING_TAB_MESSENGER_THREAD = 3;
    public static final int ROUTING_TAB_UNIVERSITY = 4;

    public static final String USER_FLAG_KEY_CG_SHOWN = "chat_guideline_shown";

    public static final String OLD_DATABASE_NAME = "solvoto_android.db";

    public static final String NOTICE_PERIOD_NONE = "";

    /**
     * Each notice period code is a count followed by W or M. NOTICE_PERIOD_XM has the letter X
     * where the count would be, so reading its first character as a digit fails for that code.
     */
    public static final String NOTICE_PERIOD_2W = "2W";

    public static final String NOTICE_PERIOD_1M = "1M";
    public static final String NOTICE_PERIOD_2M = "2M";
    public static final String NOTICE_PERIOD_3M = "3M";
    public static final String NOTICE_PERIOD_XM = "XM";

    /**
     * Display-cased strings that contain spaces. Comparisons must match case and spacing exactly.
     */
    public static final String COMMON_ACHIEVEMENT = "Trending";
    public static final String PROMOTED_ACHIEVEMENT = "Achievement of the day";

    /**
     * Language proficiency levels
     */
    public static final String BEGINNER = "Beginner";
    public static final String INTERMEDIATE = "Intermediate";
    public static final String FLUENT = "Fluent";

    /**
     * Kept apart from the three levels above, but PROFICIENCY_LEVELS includes it as its fourth
     * entry, at index 3, after BEGINNER, INTERMEDIATE and FLUENT in that order.
     */
    public static final String MOTHER_TONGUE = "Mother tongue";

    /**
     * RECOMMENDATION KEYS (SHARED PREFS)
     */
    public static final String TOP_SCHOOLS = "topschools";
    public static final String GRADUATION_YEAR = "graduationyear";
    public static final String TOP_UNIVERSITIES = "topuniversities";
    public static final String GRADES = "grades";
    public static final String STUDENT_TYPE = "studenttype";
    public static final String SUBJECTS = "subjects";
    public static final String PROFILE_FIRST_TIME = "profiletourfirsttime";
    public static final String DISCOVER_FIRST_TIME = "discoverfirsttime";
    public static final String ENGLISH_PROFICIENCY = "englishproficiency";
    public static final String UNIVERSITY_BUDGET = "universitybudget";

    /**
     * Saved under completedfirsttimegoodcv. The stored key is not derived from the constant name,
     * so look up the value, not the name.
     */
    public static final String COMPLETED_FIRST_TIME_GOOODWALL = "completedfirsttimegoodcv";
    public static final String CALCULATED_MATCHES_FIRST_TIME = "calculatedmatchesfirsttime";

    public static final String PEOPLE_FIRST_TIME = "peoplefirsttime";

    public static final int MAX_MENTIONED_USERS = 15;

    /**
     * User Prof Level
     */
    public static final String[] PROFICIENCY_LEVELS = {BEGINNER, INTERMEDIATE, FLUENT, MOTHER_TONGUE};

    /**
     * Gender
     */
    public static final String MALE = "male";
    public static final String FEMALE = "female";
    public static final String INTERSEX = "intersex";

    /**
     * Connection status of user
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionStatus {}

    /**
     * Connection states are the int codes 0 to 2. Callers compare them with ==, and a value
     * outside that range matches none of them.
     */
    public static final int CONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int WAITING_CONNECTION = 2;

    /**
     * Same value as OCCUPATION_NEITHER. It is lowercase, unlike ETHNICITY_OTHER and DEGREE_OTHER,
     * which are "Other", and String.equals is case-sensitive, so the two forms never match.
     */
    public static final String OTHER = "other";
    public static final String EXTRACURRICULAR = "extracurricular";
    public static final String MUSIC = "music";
    public static final String VOLUNTEERING = "volunteering";
    /**
     * The value is plural "sports", while MUSIC and VOLUNTEERING are singular. Comparisons see the
     * stored string, not the constant name.
     */
    public static final String SPORT = "sports";

    /**
     * Search category
     */
    public static final String SEARCH_ALL = "all filters";
    /**
     * The category strings are mostly plural, but SEARCH_CHANNEL is the singular "channel", the
     * same value as TYPE_CHANNEL. SEARCH_ALL contains a space.
     */
    public static final String SEARCH_PERSON = "persons";
    public static final String SEARCH_COMPANIES = "companies";
    public static final String SEARCH_UNI = "universities";
    public static final String SEARCH_HIGHSCHOOL = "schools";
    public static final String SEARCH_CHANNEL = "channel";

    /**
     * Same value as UA_UNIVERSITY, but different from SEARCH_UNI ("universities"), so an
     * occupation string does not equal the search category for the same thing.
     */
    public static final String OCCUPATION_UNIVERSITY = "university";
    public static final String OCCUPATION_NEITHER = "other";
    public static final String OCCUPATION_HIGHSCHOOLER = "highschool";

    /**
     * ROLE_HIGHSCHOOLER is OCCUPATION_HIGHSCHOOLER with "er" added. A startsWith("highschool")
     * test accepts both, and equals is needed to tell role from occupation.
     */
    public static final String ROLE_HIGHSCHOOLER = "highschooler";

    /**
     * Share types
     */
    public static final int ACHIEVEMENT_TYPE = 0;
    /**
     * Together with ACHIEVEMENT_TYPE above, the share type codes run from 0 to 5 with no gaps. In
     * this order they map onto indices of a six-entry array.
     */
    public static final int VOLUNTEERING_TYPE = 1;
    public static final int SCIENCE_TYPE = 2;
    public static final int SPORT_TYPE = 3;
    public static final int MUSIC_TYPE = 4;
    public static final int OTHER_TYPE = 5;

    /**
     * Date
     */
    public static final String DAILY = "daily";
    /**
     * WEEKLY begins with an uppercase W while DAILY is all lowercase. A case-sensitive comparison
     * with "weekly" fails; mixed input needs equalsIgnoreCase.
     */
    public static final String WEEKLY = "Weekly";

    /**
     * Home tab type
     */
    public static final String REGIONAL = "regional";
    public static final String CLASSMATES = "classmates";

    /**
     * Connections types
     */

    public static final String SCHOOL = "school";
    /**
     * Same value as SCHOOL and UA_SCHOOL. The three are interchangeable at runtime.
     */
    public static final String SCHOOLs = "school";
    public static final String CITIES = "cities";

    /**
     * OVERALL PROFILE KEYS (SHARED PREFS)
     */
    public static final String BIRTHDAY = "birthday";

    public static final String AMBASSADOR = "ambassador";

    public static final String SKIP_OCCUPATION_INFO = "skip_occupation_info";
    public static final String SIGNUP_COMPLETED = "signup_completed";

    /**
     * Social network packages for sharing
     */
    public static final String FACEBOOK = "com.facebook.katana";
    /**
     * Together with the line above, these are Android application package names, and each one
     * identifies a single installed app. MESSAGING and MESSENGER are different packages.
     */
    public static final String INSTAGRAM = "com.instagram.android";
    public static final String WHATSAPP = "com.whatsapp";
    public static final String TELEGRAM = "org.telegram.messenger";
    public static final String LINE = "jp.naver.line.android";
    public static final String MESSAGING = "com.google.android.apps.messaging";
    public static final String MESSENGER = "com.facebook.orca";
    public static final String SNAPCHAT = "com.snapchat.android";

    public static final String GW_INSTAGRAM_URL = "https://www.instagram.com/goodwallapp/";
    public static final String CONTACT_EMAIL = "contact";

    public static final String NATIONALITY = "nationality";
    public static final String GENDER = "gender";

    /**
     *  Shortlink constants
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShortlinkType {}
    /**
     * Each shortlink type is one lowercase character, and all four are different. A new type needs
     * a character not already used here.
     */
    public static final String SHORTLINK_VERIFY = "v";
    public static final String SHORTLINK_RESET_PASSWORD = "r";
    public static final String SHORTLINK_UPDATE_EMAIL = "e";
    public static final String SHORTLINK_UPDATE_PHONE = "p";

    /**
     * regex pattern
     */
    public static final String LINKEDIN_REGEX = "^(http(s)?:\\/\\/)?([a-z]{2,3}\\.)?linkedin\\.com\\/.+";
    public static final Pattern LINKEDIN_PATTERN = Pattern.compile(LINKEDIN_REGEX);
    /**
     * Kept only as a String, unlike LINKEDIN_PATTERN. Every use must compile it, and
     * String.matches compiles it again on each call.
     */
    public static final String YOUTUBE_PATTERN = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";

    /**
     * Broadcast intents
     */
    public static final String PROFILE_IMAGE_CHANGED = "org.solvoto.app.PROFILE_IMAGE_CHANGED";

    /**
     * SEGMENT MANAGER constants
     */
    public static final String SEGMENT_MANAGER_PROPERTY_KEY_ONBOARDING_VERSION = "onboarding_version";
    public static final String SEGMENT_MANAGER_PROPERTY_KEY_PROFILE_TOUR_VERSION = "profiletour_version";
    public static final String SEGMENT_MANAGER_PROPERTY_KEY_HOMEFEED_TOUR_VERSION = "homefeedtour_version";
    public static final String SEGMENT_MANAGER_PROPERTY_KEY_HASHTAGFEED_TOUR_VERSION = "hashtagfeedtour_version";
    public static final String SEGMENT_MANAGER_PROPERTY_KEY_RECOMMENDATION_VERSION = "recommendation_version";

    /**
     * Holds the same string as SEGMENT_MANAGER_PROPERTY_KEY_RECOMMENDATION_VERSION. Changing one
     * without the other makes the two keys diverge.
     */
    public static final String FB_REMOTE_KEY_RECOMMENDATION_VERSION = "recommendation_version";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {}

    /**
     * Same value as PREFIX_ACHIEVEMENTS.
     */
    public static final String ACHIEVMENTS = "achievements";
    public static final String INVITE = "invite";

    /**
     * Inbox message status
     */

    public static final String INBOX_MSG_NEW = "new";
    /**
     * These status values and the category values below share the INBOX_MSG_ name prefix. Only the
     * stored string shows which set a constant belongs to.
     */
    public static final String INBOX_MSG_OPENED = "opened";
    public static final String INBOX_MSG_CLICKED = "clicked";
    public static final String INBOX_MSG_SHARED = "shared";
    public static final String INBOX_MSG_APPLIED = "applied";
    public static final String INBOX_MSG_SAVED = "saved";
    public static final String INBOX_MSG_DELETED = "deleted";
    public static final String INBOX_MSG_INBOX = "inbox";

    /**
     * Inbox message categories
     */

    public static final String INBOX_MSG_MANUAL = "manual";
    public static final String INBOX_MSG_ARTICLE = "article";
    public static final String INBOX_MSG_EVENT = "event";
    public static final String INBOX_MSG_JOB = "job";
    public static final String INBOX_MSG_SCHOLARSHIP = "scholarship";
    public static final String INBOX_MSG_INTERNSHIP = "internship";
    /**
     * Contains spaces and an ampersand. If placed in a URL query unencoded, the & splits it into
     * two parameters.
     */
    public static final String INBOX_MSG_JOB_SCHOLARSHIP = "job & scholarship";
    /**
     * Same value as OPTY_REQUEST_TYPE_HS_OPTY and OPTY_CONTENT_TYPE_HS_OPTY.
     */
    public static final String INBOX_MSG_HS_OPPORTUNITY = "hs_opportunity";
    public static final String INBOX_MSG_MASS_ACTION = "mass_action";
    public static final String INBOX_MSG_ZIP_RECRUITER = "zip_recruiter";
    /**
     * Same value as TYPE_CHANNEL and SEARCH_CHANNEL.
     */
    public static final String INBOX_MSG_CHANNEL = "channel";

    /**
     * Opportunity Request Types from API
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OpportunityRequestType {}
    public static final String OPTY_REQUEST_TYPE_GW_JOB = "solvoto_job";
    public static final String OPTY_REQUEST_TYPE_ZIP_JOB = "zip_job";
    public static final String OPTY_REQUEST_TYPE_UNIVERSIA = "universia_job";
    /**
     * The scholarship request type equals the scholarship content type, but the job request types
     * carry source suffixes while OPTY_CONTENT_TYPE_JOB is plain "job". A request value is
     * therefore not generally a content value.
     */
    public static final String OPTY_REQUEST_TYPE_SCHOLARSHIP = "scholarship";
    public static final String OPTY_REQUEST_TYPE_HS_OPTY = "hs_opportunity";
    /**
     * Begins with the value of OPTY_REQUEST_TYPE_HS_OPTY followed by "_yoma". A
     * startsWith("hs_opportunity") test accepts both, and only equals separates them.
     */
    public static final String OPTY_REQUEST_TYPE_YOMA_OPTY = "hs_opportunity_yoma";
    public static final String OPTY_REQUEST_TYPE_PROMO_SCHOLARSHIP = "promoted_scholarship";

    /**
     * Opportunity Content Types
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OpportunityContentType {}
    public static final String OPTY_CONTENT_TYPE_JOB = "job";
    public static final String OPTY_CONTENT_TYPE_SCHOLARSHIP = "scholarship";
    public static final String OPTY_CONTENT_TYPE_HS_OPTY = "hs_opportunity";

    /**
     * Content sources
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentSource {}
    public static final String CONTENT_SOLVOTO = "solvoto";
    public static final String CONTENT_UNIVERSIA = "universia";
    /**
     * Same value as INBOX_MSG_ZIP_RECRUITER, but different from OPTY_REQUEST_TYPE_ZIP_JOB.
     */
    public static final String CONTENT_ZIP_RECRUITER = "zip_recruiter";
    public static final String CONTENT_APPCAST = "appcast";


    /**
     * Rich Preview constants
     */
    public static final String RICH_PREVIEW_USER_AGENT = "gw-android-bot";

    @Retention(RetentionPolicy.SOURCE)
    public @interface TopEndpoint {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType {}
    /**
     * These values are singular, while the matching SEARCH_ constants are plural: "school" here,
     * "schools" there.
     */
    public static final String UA_SCHOOL = "school";
    public static final String UA_UNIVERSITY = "university";
    public static final String UA_PERSON = "person";
    public static final String UA_COMPANY = "company";


    @Retention(RetentionPolicy.SOURCE)
    public @interface OrganizationType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface DegreeLevel {}

    /**
     * Degree values use display capitalisation, including the mixed-case MOOC and PhD, and must be
     * matched exactly.
     */
    public static final String DEGREE_BACHELORS = "Bachelors";
    public static final String DEGREE_CERTIFICATE = "Certificate";
    public static final String DEGREE_MASTERS = "Masters";
    public static final String DEGREE_MOOC = "MOOC";
    public static final String DEGREE_PHD = "PhD";
    public static final String DEGREE_OTHER = "Other";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ContractType {}
    public static final String CONTRACT_FULLTIME = "fulltime";
    /**
     * Hyphenated, while CONTRACT_FULLTIME has no hyphen. CONTRACT_INTERNSHIP holds the same value
     * as INBOX_MSG_INTERNSHIP.
     */
    public static final String CONTRACT_PARTTIME = "part-time";
    public static final String CONTRACT_INTERNSHIP = "internship";
    public static final String CONTRACT_GIG = "gig";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SalaryType {}
    public static final String SALARY_PAID = "paid";
    public static final String SALARY_UNPAID = "unpaid";
    public static final String SALARY_BOTH = "both";

    @Retention(RetentionPolicy.SOURCE)
    public @interface CareerOpportunityType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface CareerOpportunityUserStatus {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface CareerOpportunitySource {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface JobStatus {}

    public static final String STATUS_OPEN = "open";
    public static final String STATUS_CLOSED = "closed";

    /**
     * Deadline date format
     */
    public static final SimpleDateFormat SDF_DEADLINE = new SimpleDateFormat("MMM dd, yyyy");

    /**
     * For the filterSort prefs for Jobs List
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CareerOpportunitySortOrder {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface JobPrefsNoticePeriod {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface VeteranStatus {}

    /**
     * Veteran status
     */
    public static final String DIVERSITY_VETERAN = "veteran";
    /**
     * Each pair states the negative as the positive value with a not_ prefix. Checking the
     * positive with contains or endsWith also accepts the negative, so use equals.
     */
    public static final String DIVERSITY_NOT_VETERAN = "not_veteran";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Disability {}

    /**
     * Disability status
     */
    public static final String DIVERSITY_DISABLED = "disabled";
    public static final String DIVERSITY_NOT_DISABLED = "not_disabled";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Ethnicity {}

    /**
     * Ethnicity types
     */
    public static final String ETHNICITY_HISPANIC = "Hispanic/Latinx";
    /**
     * Display strings containing slashes and spaces. ETHNICITY_DECLINE holds the same value as
     * DIVERSITY_DECLINE_TO_SHARE.
     */
    public static final String ETHNICITY_WHITE = "Caucasian";
    public static final String ETHNICITY_BLACK = "Black/African";
    public static final String ETHNICITY_ASIAN = "Asian";
    public static final String ETHNICITY_NATIVE = "Native American";
    public static final String ETHNICITY_PACIFIC = "Pacific Islander";
    public static final String ETHNICITY_OTHER = "Other";
    public static final String ETHNICITY_DECLINE = "Decline to share";

    /**
     * Diversity types
     */
    public static final String DIVERSITY_YES = "yes";
    public static final String DIVERSITY_NO = "no";
    /**
     * Same value as DECLINE. Both are lowercase, unlike the capitalised
     * DIVERSITY_DECLINE_TO_SHARE.
     */
    public static final String DIVERSITY_DECLINE = "decline";

    public static final String DIVERSITY_DECLINE_TO_SHARE = "Decline to share";

    public static final String DECLINE = "decline";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ReportType {}

    public static final String MATCH_TYPE_ALL = "all";
    public static final String MATCH_TYPE_POTENTIAL = "potential";
    public static final String MATCH_TYPE_DREAM = "dream";
    public static final String MATCH_TYPE_REACH = "reach";
    public static final String MATCH_TYPE_TARGET = "target";
    public static final String MATCH_TYPE_SAFETY = "safety";
    public static final String MATCH_TYPE_FAVORITED = "favorited";

    @Retention(RetentionPolicy.SOURCE)
    public @interface MatchType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Occupation {}

    /**
     * SPECIFIC achievements
     */
    public static final String BADGES = "100";
    /**
     * Held as three-character strings so the leading zeros survive. Integer.parseInt would turn
     * "010" into 10 and "001" into 1, and "000" into 0, so compare these values with equals.
     */
    public static final String INVITES = "010";
    public static final String NO_PROMOTION = "000";
    public static final String PROMOTED = "001";

    @Retention(RetentionPolicy.SOURCE)
    public @interface achievementFilter {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface AchievementType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Apps {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Gender {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface EnglishProficiency {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface onBoardingTitle {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface scholarshipPromotionZone {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface scholarshipCategory {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface achievement {}

    public static final int VIEW_TYPE_NO_BUTTON = 0;
    public static final int VIEW_TYPE_WITH_BUTTON = 1;

    // Remote Config
    public static final long ONBOARDING_RELEASE_DATE = 1518626404;

    @Retention(RetentionPolicy.SOURCE)
    public @interface NotificationViewType {}

    /**
     * RECOMMENDATION : CONNECTIONS keys (SHARED PREFS)
     */
    public static final String DATE = "date";
    public static final String NOTIFICATION = "notification";

    /**
     * Universia members
     */
    public static final String PARTNER = "partner";

    /**
     * The private-profile scope reverses the word order to profile_private. Match the value, not
     * the name.
     */
    public static final String SCOPE_LOGIN = "login";
    public static final String SCOPE_SIGNUP = "signup";
    public static final String SCOPE_SOCIAL_AUTH = "social_auth";
    public static final String SCOPE_PRIVATE_PROFILE = "profile_private";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Scope {}

    public static final String SOCIAL_PROVIDER_FACEBOOK = "facebook";
    public static final String SOCIAL_PROVIDER_GOOGLE = "google";
    public static final String SOCIAL_PROVIDER_YOMA = "yoma";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SocialProvider {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Role {}

    /**
     * "password", "client_credentials" and "refresh_token" are the standard OAuth 2.0 grant_type
     * strings; "social" is not one of them.
     */
    public static final String GRANT_TYPE_PASSWORD = "password";

    public static final String GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials";

    public static final String GRANT_TYPE_SOCIAL = "social";
    public static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";

    @Retention(RetentionPolicy.SOURCE)
    public @interface GrantType {}

    /**
     * PREFIX_ACHIEVEMENTS holds the same value as ACHIEVMENTS. All prefixes are plural and
     * lowercase.
     */
    public static final String PREFIX_ACHIEVEMENTS = "achievements";
    public static final String PREFIX_IDEAS = "ideas";
    public static final String PREFIX_QUESTIONS = "questions";
    public static final String PREFIX_POSTS = "posts";
    public static final String PREFIX_OPPORTUNITIES = "opportunities";

    public static final String LIKES = "likes";


}
