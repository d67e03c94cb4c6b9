/*
 * Holds a fixed set of string constants that serve as lookup keys, grouped by shared dotted
 * prefixes such as "org.solvoto.lottie." or "org.solvoto.channel." so that related keys stay
 * together. The class has no state and no methods, so there is no call order to keep, and other
 * code reads these fields by name. Each field is a public static final String set from a literal,
 * which makes it a compile-time constant. The Java compiler copies its text into each class that
 * uses it, so a changed value only takes effect in callers that are recompiled.
 */
package org.solvoto.app.rx.data.key;

/**
 * Declared final, so no subclass can add or shadow keys. Any lookup matches the text of each
 * constant, not its Java name, so renaming a field leaves the key unchanged while editing a
 * literal changes the key itself.
 */
public final class IntentKeys {

    /**
     * These three keys use a short "TaggingActivity." prefix rather than the "org.solvoto." prefix
     * most others carry, so only their exact text sets them apart from the rest.
     */
    public static final String INTENT_TAGGINGTYPE = "TaggingActivity.Type";
    public static final String INTENT_TAGGED_USERS = "TaggingActivity.Users";
    public static final String INTENT_CONTENT_ID = "TaggingActivity.Id";

    /**
     * The six Lottie keys share the "org.solvoto.lottie." prefix and differ only in the last
     * segment of the text. That segment does not always echo the field name: LOTTIE_SHOW_TITLE,
     * for example, ends in "title".
     */
    public static final String LOTTIE_ANIMATION = "org.solvoto.lottie.animation";
    public static final String LOTTIE_BACKGROUND = "org.solvoto.lottie.background";
    public static final String LOTTIE_LOOP = "org.solvoto.lottie.loop";
    public static final String LOTTIE_AUTOPLAY = "org.solvoto.lottie.autoplay";
    public static final String LOTTIE_SHOW_TITLE = "org.solvoto.lottie.title";
    public static final String LOTTIE_CANCELABLE = "org.solvoto.lottie.cancelable";

    /**
     * The first five resume keys share "org.solvoto.me.resumeFromIntent." and differ in their last
     * segment. WORK_INDUSTRY uses the same prefix even though its field name lacks RESUME_.
     */
    public static final String RESUME_ITEM = "org.solvoto.me.resumeFromIntent.item";
    public static final String RESUME_ITEM_TYPE = "org.solvoto.me.resumeFromIntent.item_type";
    public static final String RESUME_ITEM_START_DATE = "org.solvoto.me.resumeFromIntent.item_start_date";
    public static final String RESUME_ITEM_END_DATE = "org.solvoto.me.resumeFromIntent.item_end_date";
    public static final String RESUME_ITEM_METRICS_CONTEXT = "org.solvoto.me.resumeFromIntent.metrics_context";
    public static final String WORK_INDUSTRY = "org.solvoto.me.resumeFromIntent.work_industry";

    /**
     * In this group the literal and the field name do not always match word for word:
     * TEXT_ASSET_ITEMS_NAME holds "assets_name" and TEXT_SEARCH_SAVE_TEXT holds "save_texts".
     * Anyone writing the key text by hand must copy it from here rather than derive it from the
     * name.
     */
    public static final String TEXT_SEARCH_ITEMS = "org.solvoto.text_search.items";
    public static final String TEXT_ASSET_ITEMS_NAME = "org.solvoto.text_search.assets_name";
    public static final String TEXT_SEARCH_HINT = "org.solvoto.text_search.hint";
    public static final String TEXT_SEARCH_EMPTY_MESSAGE = "org.solvoto.text_search.empty_message";
    public static final String TEXT_SEARCH_MAX_MESSAGE = "org.solvoto.text_search.max_message";
    public static final String TEXT_SEARCH_SAVE_TEXT = "org.solvoto.text_search.save_texts";
    public static final String TEXT_SEARCH_MAX_SELECTION = "org.solvoto.text_search.max_selection";
    public static final String TEXT_SEARCH_MIN_SELECTION = "org.solvoto.text_search.min_selection";
    public static final String TEXT_SEARCH_ALREADY_SELECTED = "org.solvoto.text_search.already_selected";
    /**
     * UNIVERSITY_SUBJECTS follows the text search keys but does not use the
     * "org.solvoto.text_search." prefix.
     */
    public static final String UNIVERSITY_SUBJECTS = "org.solvoto.university_subjects";

    public static final String KEYWORDS = "org.solvoto.intent_keywords";
    public static final String LOCATIONS = "org.solvoto.intent_locations";
    public static final String SKILLS = "org.solvoto.intent_skills";
    /**
     * EXPERIENCE_CATEGORY is the text of KEYWORDS with ".parent" added. An exact-match lookup
     * keeps the two apart, because "org.solvoto.intent_keywords" never equals the longer string.
     */
    public static final String EXPERIENCE_CATEGORY = "org.solvoto.intent_keywords.parent";

    public static final String ACTIVITY_TITLE = "org.solvoto.intent_activity.title";
    public static final String ACTIVITY_SHOW_KEYBOARD = "org.solvoto.intent_activity_show_keyboard";
    public static final String ACTIVITY_THEME_ID = "org.solvoto.intent_activity_theme_id";

    /**
     * From here to EDIT_PROFILE_SECTION the keys are not split by blank lines. Their prefixes vary
     * ("intent_", "channel.", "threads.", "awards.") and mostly follow the first word of the field
     * name.
     */
    public static final String SWITCH_DARK = "org.solvoto.intent_switch_dark";
    public static final String SWITCH_TAB = "org.solvoto.intent_switch_tab";
    public static final String SWITCH_TAB_ARGS = "org.solvoto.intent_switch_tab_args";
    public static final String RATING = "org.solvoto.intent_rating";
    public static final String CHANNEL_DATA = "org.solvoto.channel.data";
    public static final String CHANNEL_ID = "org.solvoto.channel.id";
    public static final String CHANNEL_SLUG = "org.solvoto.channel.slug";
    public static final String CHANNEL_IS_INVITED = "org.solvoto.channel.isInvited";
    public static final String CHANNEL_ICON = "org.solvoto.channel.icon";
    public static final String CHANNEL_PREVIEW = "org.solvoto.channel.preview";
    public static final String CHANNEL_MSG_ID = "org.solvoto.channel.msg_id";
    /**
     * CHANNEL_HAS_TO_JOIN is the one channel key outside the "org.solvoto.channel." prefix. Its
     * text starts with "org.solvoto.intent.activity.", so matching channel keys by prefix would
     * not find it.
     */
    public static final String CHANNEL_HAS_TO_JOIN = "org.solvoto.intent.activity.channel_has_to_join";
    public static final String THREAD_DATA = "org.solvoto.threads.data";
    public static final String THREAD_SLUG = "org.solvoto.threads.slug";
    public static final String THREAD_PARTICIPANTS = "org.solvoto.threads.participants";
    public static final String THREAD_MSG_ID = "org.solvoto.threads.msg_id";
    public static final String THREAD_REQUEST_FOCUS = "org.solvoto.threads.request.focus";
    public static final String HEADS_UP_NOTIFICATION = "org.solvoto.heads_up.notification";
    public static final String SHOW_CHANNELS = "org.solvoto.itent_show_channels";
    public static final String UNIVERSITY = "org.solvoto.intent_university_profile";
    public static final String UNIVERSITY_ID = "org.solvoto.intent_university_profile_id";
    public static final String ORGANISATION = "org.solvoto.intent_organisation_profile";
    public static final String ORGANISATION_ID = "org.solvoto.intent_organisation_profile_id";
    public static final String EXPERIENCE = "org.solvoto.intent_experience";
    public static final String EXPERIENCE_ID = "org.solvoto.intent_experience_id";
    public static final String EXPERIENCE_SLUG = "org.solvoto.intent_experience_slug";
    public static final String EXPERIENCE_SHOW_COMMENTS = "org.solvoto.intent_experience_comments";
    public static final String EXPERIENCE_SHOW_CONGRATS_KEYBOARD = "org.solvoto.intent_experience_comments_congrats";
    public static final String EXPERIENCE_VIDEO_SEEK_TO = "org.solvoto.intent_experience_seek";
    public static final String EXPERIENCE_PICTURE_POSITION = "org.solvoto.intent_picture_position";
    public static final String AWARD_DETAILS = "org.solvoto.awards.details";
    public static final String AWARD_DETAILS_SOURCE = "org.solvoto.awards.details.source";
    public static final String PERSON = "org.solvoto.intent_person";
    /**
     * PERSON_ID, PERSON_SLUG and PERSON_HASHTAGS use different stems ("intent_activity_" for the
     * first, "intent." for the other two), so these person keys cannot be built from one shared
     * prefix.
     */
    public static final String PERSON_ID = "org.solvoto.intent_activity_person_id";
    public static final String PERSON_SLUG = "org.solvoto.intent.person_slug";
    public static final String PERSON_HASHTAGS = "org.solvoto.intent.person_hashtags";
    public static final String PARTNER = "org.solvoto.intent_partner";
    public static final String FOLLOW = "org.solvoto.intent_follow";
    public static final String ONBOARDING_USER_OCCUPATION = "org.solvoto.onboarding.user.occupation";
    public static final String DIPLOMA_SUBJECT = "org.solvoto.intent_diploma_subject";
    public static final String DIPLOMA_ADD_SUBJECT = "org.solvoto.intent_diploma_add_subject";
    public static final String DIPLOMA_SUBJECT_LIST = "org.solvoto.intent_diploma_subject_list";
    public static final String DIPLOMA_NUMERIC = "org.solvoto.intent_diploma_numeric";
    public static final String DIPLOMA_DECIMAL = "org.solvoto.intent_diploma_decimal";
    public static final String DIPLOMA_SCHOLARSUBJECT = "org.solvoto.intent_diploma_scholar_subject";
    public static final String EDIT_EXPERIENCE = "org.solvoto.intent_create_edit_experience";
    public static final String EDIT_EXPERIENCE_START_DATE = "org.solvoto.intent_create_edit_experience.start_date";
    public static final String EDIT_EXPERIENCE_END_DATE = "org.solvoto.intent_create_edit_experience.end_date";
    public static final String EDIT_POSITION = "org.solvoto.intent_editprofile_position";
    /**
     * EDIT_EXPERIENCE_OF_DAY holds "intent_experience_of_the_day" and lacks the "create_edit"
     * segment its neighbouring EDIT_EXPERIENCE keys carry.
     */
    public static final String EDIT_EXPERIENCE_OF_DAY = "org.solvoto.intent_experience_of_the_day";
    public static final String EDIT_PROFILE_TAB = "org.solvoto.intent_editprofile_tab";
    public static final String EDIT_PROFILE_SECTION = "org.solvoto.intent_editprofile_section";

    public static final String BOTTOM_SHEET_EXTRA = "org.solvoto.bottom.sheet.extra";

    /**
     * The hashtag keys use a bare "Hashtag" stem with no package-style prefix.
     * INTENT_HASHTAG_HASHTAG is just "Hashtag", which is also the start of all seven keys in this
     * block. Exact matching keeps them distinct, but a prefix search for "Hashtag" would pick up
     * every one of them.
     */
    public static final String INTENT_HASHTAG_CURSOR = "Hashtag.Cursor";
    public static final String INTENT_HASHTAG_HASHTAG = "Hashtag";

    public static final String INTENT_HASHTAG_NAME = "Hashtag.Name";
    public static final String INTENT_HASHTAG_POSITION = "Hashtag.Position";
    public static final String INTENT_HASHTAG_XP_ID = "Hashtag.XpId";
    /**
     * INTENT_HASHTAG_XP_SLUG and INTENT_HASHTAG_XP_POS hold "Hashtag.Slug" and "Hashtag.Pos" with
     * no "Xp" segment, while INTENT_HASHTAG_XP_ID holds "Hashtag.XpId". "Hashtag.Pos" and
     * "Hashtag.Position" are also different keys.
     */
    public static final String INTENT_HASHTAG_XP_SLUG = "Hashtag.Slug";
    public static final String INTENT_HASHTAG_XP_POS = "Hashtag.Pos";

    /**
     * SHOW_COMMENTS here ("intent_show_comments") and EXPERIENCE_SHOW_COMMENTS above
     * ("intent_experience_comments") are separate keys, so a value stored under one is not found
     * through the other.
     */
    public static final String SHOW_POST = "org.solvoto.intent_show_experience";
    public static final String SHOW_COMMENTS = "org.solvoto.intent_show_comments";
    public static final String HASHTAGS = "org.solvoto.intent_hashtags";

    public static final String COMMENT_ID = "org.solvoto.intent_comment_id";

    public static final String ONBOARDING_DATA = "org.solvoto.onboarding.data";
    /**
     * The onboarding instance keys sit under "org.solvoto.onboarding.user.". The tab onboarding
     * keys below add "tabOnboarding." and use camel-case segments such as "contactsGranted", so
     * any hand-written copy must match their case exactly.
     */
    public static final String ONBOARDING_INSTANCE = "org.solvoto.onboarding.user.fresh_start";
    public static final String ONBOARDING_ONGOING_INSTANCE = "org.solvoto.onboarding.user.ongoing";
    public static final String ONBOARDING_OPPORTUNITY_INSTANCE = "org.solvoto.onboarding.user.opportunity.instance";
    public static final String ONBOARDING_HT_GUIDED_TOUR_USE_FLAGS = "org.solvoto.onboarding.ht.guided.tour.use_flags";
    public static final String TAB_ONBOARDING_SOURCE = "org.solvoto.onboarding.user.tabOnboarding.source";
    public static final String TAB_ONBOARDING_VERSION = "org.solvoto.onboarding.user.tabOnboarding.version";
    public static final String TAB_ONBOARDING_TYPE = "org.solvoto.onboarding.user.tabOnboarding.type";
    public static final String TAB_ONBOARDING_OP = "org.solvoto.onboarding.user.tabOnboarding.op";
    public static final String TAB_ONBOARDING_CONTACTS_GRANTED = "org.solvoto.onboarding.user.tabOnboarding.contactsGranted";
    public static final String SHOW_CREATE_FORM = "org.solvoto.intent_show_create_form";
    public static final String JOB_DETAILS_JOB_ID = "org.solvoto.job_details.id";
    public static final String JOB_DETAILS_JOB_APPLICATION = "org.solvoto.job_details.application";
    public static final String RESET_PASSWORD_LOGIN_RESPONSE = "org.solvoto.reset_password_login_response";
    public static final String RESET_PASSWORD_TOKEN = "org.solvoto.reset_password_token";
    public static final String CURRENT_FRAGMENT = "org.solvoto.common.current_fragment";

    public static final String SEARCH_TAB = "org.solvoto.intent_search_tab";
    public static final String SEARCH_TERM = "org.solvoto.intent_search_term";

    /**
     * The two search result keys lack the "intent_" segment that SEARCH_TAB and SEARCH_TERM carry.
     */
    public static final String SEARCH_RESULT_REQUESTED = "org.solvoto.search_result_requested";
    public static final String SEARCH_RESULT_SELECTED = "org.solvoto.search_result_selected";

    public static final String CHALLENGE = "org.solvoto.challenge";

    public static final String TAB_ADAPTER_STATE = "org.solvoto.intent.tab_adapter_state";

    public static final String SEARCH_TYPE = "org.solvoto.search_type";
    public static final String USER_IDENTITY = "org.solvoto.user_identity";
    /**
     * The six opportunity keys share "org.solvoto.opportunity." and OPPORTUNITY_RELOAD_TAB holds
     * just "reload". The two list keys below extend the same prefix with "list.type" and then
     * "list.type.items".
     */
    public static final String OPPORTUNITY_INBOX = "org.solvoto.opportunity.inbox";
    public static final String OPPORTUNITY_SENT = "org.solvoto.opportunity.sent";
    public static final String OPPORTUNITY_RECOMMENDED = "org.solvoto.opportunity.recommended";
    public static final String OPPORTUNITY_DENIED = "org.solvoto.opportunity.denied";
    public static final String OPPORTUNITY_RELOAD_TAB = "org.solvoto.opportunity.reload";
    public static final String OPPORTUNITY_DEEPLINK = "org.solvoto.opportunity.deeplink";

    public static final String OPPORTUNITY_LIST_TYPE = "org.solvoto.opportunity.list.type";
    public static final String OPPORTUNITY_LIST_TYPE_ITEMS = "org.solvoto.opportunity.list.type.items";

    /**
     * SOURCE is a general key under "org.solvoto.intent.activity.", the same stem used by
     * CHANNEL_HAS_TO_JOIN.
     */
    public static final String SOURCE = "org.solvoto.intent.activity.source";

    public static final String FOLFOL_TYPE_EXTRA = "org.solvoto.folfol.type";
    /**
     * FROM_ONBOARDING sits under the onboarding prefix, while SEARCH_FROM_ONBOARDING and its
     * occupation variant sit directly under "org.solvoto." with an underscore stem.
     * ONBOARDING_USER_OCCUPATION above is a separate key, so the two occupation texts do not
     * collide.
     */
    public static final String FROM_ONBOARDING = "org.solvoto.onboarding.from_onboarding";
    public static final String SEARCH_FROM_ONBOARDING = "org.solvoto.search_from_onboarding";
    public static final String SEARCH_FROM_ONBOARDING_OCCUPATION = "org.solvoto.search_from_onboarding.occupation";

}
