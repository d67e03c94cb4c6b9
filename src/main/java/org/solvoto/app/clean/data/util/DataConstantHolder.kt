/*
 * Shared compile-time constants for the data layer: request field keys, resource names,
 * per-resource API version strings, media content types, language codes, preference keys, filter
 * and hashtag-type values, and HTTP verb names. All are top-level const vals, so they are inlined
 * where they are used and can feed other constants' string templates, as the Content-type header
 * strings below do. Several names carry identical values but are defined separately, so editing
 * one leaves its twins unchanged.
 */
package org.solvoto.app.clean.data.util

const val CURSOR_PARAMS_KEY = "cursor"

const val FILTERS_KEY = "filters"
const val FEED_RESOURCE = "discover"

const val POST_API_KEY = "api"
const val PARAMS_BODY_KEY = "params"
const val RESOURCE_BODY_KEY = "resource"
const val VERB_BODY_KEY = "verb"
const val CONTENT_TYPE_KEY = "content_type"
const val CONTENT_TYPE_LENGTH_KEY = "content_length"
const val GENERATE_PARAMS_KEY = "force_generate"
const val API_VERSION_BODY_KEY = "api_version"

const val NAME_PARAMS_KEY = "name"
const val TYPE_KEY = "type"
const val SIZE_PARAMS_KEY = "size"
/**
 * Same value as API_USER_ID_PARAM below; the size, value and name keys pair up the same way
 * (SIZE_PARAMS_KEY with API_SIZE_PARAM, VALUE_PARAMS_KEY with API_VALUE_PARAM, NAME_PARAMS_KEY
 * with API_NAME_PARAM).
 */
const val USER_ID_PARAMS_KEY = "user_id"
const val SKILL_PARAMS_KEY = "skill"
const val VALUE_PARAMS_KEY = "value"
const val API_SRC_PARAM = "src"

const val STATUS_WON_PARAMS_KEY = "won"
const val STATUS_PARAMS_KEY = "status"

/**
 * Equal to API_VERSION_PARAM; both are "version".
 */
const val VERSION_PARAMS_KEY = "version"

const val PLATFORM_PARAMS_KEY = "platform"
const val PLATFORM_CONFIG_PARAMS_KEY = "platform_config"
const val CONTEXT_PARAMS_KEY = "context"

const val IMAGE_MEDIA_CONTENT_TYPE = "image/*"
const val VIDEO_MEDIA_CONTENT_TYPE ="video/mp4"
const val FILE_IMAGE_CONTENT_TYPE_VALUE = "image/jpeg"
const val FILE_VIDEO_CONTENT_TYPE_VALUE = "video/mp4"
/**
 * Built with string templates over other const vals, which Kotlin allows inside a const; the video
 * header uses VIDEO_MEDIA_CONTENT_TYPE and the photo header uses FILE_IMAGE_CONTENT_TYPE_VALUE,
 * giving "Content-type: video/mp4" and "Content-type: image/jpeg".
 */
const val API_CONTENT_TYPE_FILE_VIDEO = "Content-type: $VIDEO_MEDIA_CONTENT_TYPE"
const val API_CONTENT_TYPE_FILE_PHOTO = "Content-type: $FILE_IMAGE_CONTENT_TYPE_VALUE"
const val API_CONTENT_TYPE = "Content-type: application/json"
const val API_PLATFORM_ANDROID = "android"
const val API_PARTICIPANTS_PARAM = "participants"
const val API_VERSION_PARAM = "version"
/**
 * Each resource has its own version constant even where the values match, so "2.0.0" appears many
 * times; raising one resource's version means changing only its own constant.
 */
const val API_USER_PASSWORD_VERSION = "2.0.0"
const val API_USER_PASSWORD_RESOURCE = "user_password"
const val API_USER_IDENTITY_VERSION = "2.0.0"
const val API_USER_IDENTITY_RESOURCE = "user_identity"
const val API_SKILL_VERSION = "2.0.0"
const val API_SKILL_AREA_PARAM = "skill_area"
const val API_SKILL_RESOURCE = "skill_tree"
const val API_GET_SKILL_RESOURCE = "user_skills"
const val API_GET_SKILL_PROGRESS_RESOURCE = "user_skill_journey"
const val API_ADD_SKILL_RESOURCE = "user_skill"
const val API_EXPERIENCES_VERSION = "2.5.0"
const val API_EXPERIENCES_RESOURCE = "experiences"
const val API_EXPERIENCE_VERSION = "3.0.0"
const val API_EXPERIENCE_RESOURCE = "experience"
const val API_VIA_PARAM = "via"
const val API_ORDER_PARAM = "order"
const val API_LIMIT_PARAM = "limit"
const val API_BODY_PARAM = "body"
const val API_REPOST_ID_PARAM = "repost_id"
const val API_SLUG_PARAM = "slug"
const val API_THREAD_ID_PARAM = "thread_id"
const val API_AUTHOR_ID_PARAM = "author_id"
const val API_REPLY_TO_PARAM = "reply_to_id"
const val API_ATTACHMENT_PARAM = "attachment"
const val API_CHANNEL_ID_PARAM = "channel_id"
const val API_MESSAGES_PARAM = "messages"
const val API_CHAT_VERSION = "2.0.0"
const val API_THREAD_VERSION = "2.2.0"
/**
 * API_THREAD_RESOURCE and API_THREAD_PARAM are both "thread", just as the thread-message and
 * channel-message param/resource pairs share their values.
 */
const val API_THREAD_RESOURCE = "thread"
const val API_THREAD_PARAM = "thread"
const val API_THREAD_MESSAGE_PARAM = "thread_message"
const val API_THREAD_MESSAGE_RESOURCE = "thread_message"
const val API_MESSAGE_INDEX_RESOURCE = "message_index"
const val API_EMAIL_PARAM = "email"
const val API_PHONE_PARAM = "phone"
const val API_PASSWORD_PARAM = "password"
const val API_TOKEN_PARAM = "token"
const val API_INVITER_ID_PARAM = "inviter_id"
const val API_USER_ID_PARAM = "user_id"
const val API_SIZE_PARAM = "size"
const val API_VALUE_PARAM = "value"
const val API_BIRTHDAY_PARAM = "birthday"
const val API_RANDOM_PARAM = "random"
const val API_NAME_PARAM = "name"
const val API_CHANNELS_VERSION = "2.0.0"
const val API_CHANNEL_MESSAGE_PARAM = "channel_message"
const val API_CHANNEL_MESSAGE_RESOURCE = "channel_message"
const val API_USER_RESOURCE = "user"
const val API_USER_VERSION = "3.0.0"
const val API_FEED_VERSION = "3.0.0"
const val API_MISSION_TYPE = "mission"
const val API_CATEGORIES_PARAM = "categories"
const val API_OCCUPATION_PARAM = "occupation"
const val API_FILE_RESOURCE = "file"
const val API_FILE_VERSION = "2.0.0"
const val API_WINNERS_VERSION = "2.0.0"
const val API_HASHTAG_RESOURCE = "hashtag_page"
const val API_HASHTAG_VERSION = "3.0.0"
const val API_PAYMENT_DETAILS_VERSION = "2.0.0"
const val API_PAYMENT_DETAILS_RESOURCE = "payment_details"
const val API_SUGGESTIONS_VERSION = "2.0.0"
/**
 * Same "suggestions" string as SUGGESTIONS_RESOURCE further down.
 */
const val API_SUGGESTIONS_RESOURCE = "suggestions"
const val API_HASHTAG_WINNERS_RESOURCE = "mission_winners"
const val API_CATEGORY_PARAM = "category"
const val API_SHARING_PARAM = "sharing"
const val API_HASHTAG_STORIES_VERSION = "2.4.0"
const val API_HASHTAG_MEMBERS_RESOURCE = "hashtag_leaderboard"
const val API_EXPERIENCE_REPOSTERS = "experience_reposters"
/**
 * These two values reappear as FILTER_DIRECT_REPOST and FILTER_QUOTE_REPOST, and the achievement
 * and post categories below match FILTER_ACHIEVEMENT and FILTER_POST.
 */
const val API_DIRECT_REPOST_VALUE = "direct_repost"
const val API_QUOTE_REPOST_VALUE = "quote_repost"
const val API_BEST_POSTS_VERSION = "2.3.0"
const val BEST_POSTS_RESOURCE = "recommended_experiences"
const val API_MISSIONS_TYPE = "missions"
const val API_MISSION_VERSION = "2.2.0"
const val API_HASHTAG_TYPE = "hashtag"
const val API_PRIVATE_CHALLENGES_RESOURCE = "hashtag_pages"
const val AUTOCOMPLETE_SUGGESTIONS_RESOURCE = "autocomplete_suggestions"
const val API_PRIVATE_CHALLENGE_VERSION = "2.0.0"
const val API_REMOVE_PRIVATE_CHALLENGE_RESOURCE = "hashtag_page_access"
const val API_PROMOTED_PARAM = "promoted"
const val API_OTP = "otp"
const val API_LOCALE_PARAM = "locale"
const val API_USERS_PARAM = "users"
const val API_MENTIONS_PARAM = "mentioned_user_ids"
const val API_ARCHIVED_PARAM = "archived"
const val API_PINNED_PARAM = "pinned"
const val API_MENTIONED_USERS_PARAM = "mentioned_users"
const val API_SIGN_UP_PLATFORM_PARAM = "signup_platform"
const val API_RECOMMENDED_CONTENT_RESOURCE = "recommended_content"
const val API_EXPERIENCE_CATEGORY_ACHIEVEMENT = "achievement"
const val API_EXPERIENCE_CATEGORY_POST = "post"
const val API_MISSION_CATEGORY_FOLLOWED = "followed"
const val API_MISSION_CATEGORY_FEATURED = "featured"
/**
 * Two-letter codes in the form Locale.getLanguage() returns; getTitleByLocale compares the default
 * locale's language against the Spanish, French and Portuguese codes and uses English otherwise.
 */
const val ESP_LANGUAGE = "es"
const val ENG_LANGUAGE = "en"
const val FRC_LANGUAGE = "fr"
const val PTG_LANGUAGE = "pt"
const val CHANNELS_RESOURCE = "user_groups"

const val API_MISSION_FILTER_CATEGORY_KEY = "category"

//Cache
const val GW_SERVICE_KEY = "gw_service"
const val SHARED_PREFS_FILE = "org.solvoto.shared_user_preference"
/**
 * Starts with an underscore, so appended to a string such as "42" it yields "42_TIME_CHANNEL".
 */
const val CHANNEL_LAST_TIME_SUFFIX = "_TIME_CHANNEL"
const val LAST_TIME_MISSION_DIALOG_SHOWN = "LAST_TIME_MISSION_DIALOG_SHOWN"
/**
 * The only Int constant here; every other value is a String.
 */
const val DEFAULT_HASHTAG_STORIES_SIZE = 20

const val EXPERIENCES_VALUE = "experiences"

const val EXPERIENCE_ID_PARAMS_KEY = "id"
const val EXPERIENCE_ID_KEY = "experience_id"
const val EXPERIENCES_PARAMS_KEY = "experience"


const val MODE_PARAMS_KEY = "mode"
const val MENTIONED_USER_RESOURCE = "experience_mentioned_user"
const val MENTIONED_ID_KEY = "mentioned_user_id"
const val SUGGESTIONS_RESOURCE = "suggestions"

const val SORT_KEY = "sort"
const val ORDER_CREATED_DATE = "created_date"
const val LIKES_SORT = "likes"
const val HASHTAGS_PARAMS_KEY = "hashtags"
const val HASHTAG_PARAMS_KEY = "hashtag"
const val KEYWORDS_PARAMS_KEY = "keywords"
const val PARTS_KEY = "parts"

//User Property
const val USER_TAGGED ="user_tagged"
const val USER_CREATED ="user_created"

//Filters Category
const val FILTER_CATEGORY ="categories"
const val FILTER_POST = "post"
const val FILTER_DIRECT_REPOST = "direct_repost"
const val FILTER_QUOTE_REPOST = "quote_repost"
const val FILTER_ACHIEVEMENT = "achievement"

//Hashtag Type
const val HASHTAG_TYPE_CHALLENGE = "CHALLENGE"
const val HASHTAG_TYPE_REGULAR = "REGULAR"
const val HASHTAG_TYPE_SKILL = "SKILL"
const val HASHTAG_TYPE_SKILL_AREA = "SKILL_AREA"
const val HASHTAG_TYPE_MISSION = "MISSION"

// HTTP Methods
const val SEARCH_VERB_VALUE ="SEARCH"
const val POST_VERB_VALUE ="POST"
const val PATCH_VERB_VALUE ="PATCH"
const val GET_VERB_VALUE ="GET"
const val DELETE_VERB_VALUE ="DELETE"
const val PUT = "PUT"

const val SKILL_PROGRESS_EXPERIENCE = "xp"
const val SKILL_PROGRESS_LEVEL = "level"

const val ACCESS_PARAM_KEY = "access"
const val PRIVATE_ACCESS_PARAM_VALUE = "private"
