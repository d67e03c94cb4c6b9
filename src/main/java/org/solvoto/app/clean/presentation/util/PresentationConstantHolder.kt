/*
 * Holds top-level compile-time constants for the presentation layer: event and screen names,
 * parameter keys, receiver keys, follow states, picture sizes, channel types, profile-item keys,
 * one-character ICON_ strings, and numeric limits and thresholds. Being const val, each value is
 * inlined wherever it is used. Several different names share one value, so comparing strings by
 * value cannot tell those names apart.
 */
package org.solvoto.app.clean.presentation.util

const val ORGANIZATION_SCHOOL_TYPE = "school"

const val IS_PRIVATE_TRACK = "is_private"

const val DEGREE_NAME_TRACK = "degree_name"

const val DEGREE_LEVEL_TRACK = "degree_level"

const val FOLLOWED_ID_TRACK = "followed_id"

const val UNFOLLOWED_ID_TRACK = "unfollowed_id"

const val SKILL_USER_ID_FIELD_TRACK = "skill_user_id"

const val VOTES_USER_ID_FIELD_TRACK = "votes_user_id"

const val CONTENT_USER_ID_FIELD_TRACK = "content_user_id"

const val INPUT_TEXT_FIELD_TRACK = "input_text"

const val NAME_FIELD_TRACK = "name"

const val HASHTAG_TRACK = "hashtag"

const val SKILL_TRACK = "skill"

const val EXPERIENCE_CAMERA_TRACK = "take_part_camera"

const val JOB_TITLE_TRACK = "job_title"

const val TYPE_TRACK = "type"

/**
 * This holds "skill", the same as SKILL_TRACK above; the two are separate constants, so changing
 * one leaves the other as it is.
 */
const val SKILL_FIELD_TRACK = "skill"

const val EDUCATION_FIELD_TRACK = "education_field"

const val START_DATE_TRACK = "start_date"

/**
 * This value equals the constant's own name in upper case, unlike the lower-case keys above it.
 */
const val HASHTAG_KEY = "HASHTAG_KEY"

const val HASHTAG_SOURCE_KEY = "HASHTAG_SOURCE_KEY"

const val LOGIN_TYPE = "login_type"

const val SIGN_UP_TYPE = "signup_type"

const val CONTEXT = "context"

const val ORGANIZATION_COMPANY_TYPE = "company"

const val ORGANIZATION_PERSON_TYPE = "person"

const val ORGANIZATION_UNIVERSITY_TYPE = "university"

const val ACHIEVEMENT_KEY = "achievement"

const val CHANNEL_SLUG_TRACK = "channel_slug"

const val CHALLENGE_TRACK = "challenge"

const val MISSION_TRACK = "mission"

/**
 * Event names like this one are capitalized words with spaces, while the screen and parameter
 * values are snake_case; a value must be matched exactly, including case and spaces.
 */
const val LOADED_SCREEN_TRACK = "Loaded a Screen"

const val HASHTAG_PAGE = "hashtag_page"

const val MISSION_LEADERBOARD = "mission_leaderboard"

const val ON_REPOST = "OnRepost"

const val REFRESH_FEED = "RefreshFeed"

/**
 * This is an Int count, not a string; REEL_PAGINATION_TRIGGER below has the same value of 3 but is
 * a separate constant, so each can change alone.
 */
const val FEED_PAGINATION_TRIGGER = 3

const val REEL_SCREEN_TRACK = "experience_full_page"

const val REEL_PAGINATION_TRIGGER = 3

/**
 * The four *_RECEIVER_KEY values end in "Intent", and the four RECEIVER_* keys below name the
 * values; all of them are plain strings with no package prefix.
 */
const val LIKE_RECEIVER_KEY = "LikeIntent"

const val FOLLOW_RECEIVER_KEY = "FollowIntent"

const val REMOVE_EDIT_RECEIVER_KEY = "RemoveEditIntent"

const val GO_TO_TOP_RECEIVER_KEY = "GoToTopIntent"

const val RECEIVER_EXP_ID_KEY = "ReceiverExperienceId"

const val RECEIVER_EXP_LIKE_KEY = "ReceiverExperienceLike"

const val RECEIVER_FOLLOW_STATE_KEY = "ReceiverFollowState"

const val RECEIVER_USER_ID_KEY = "ReceiverUserId"

const val UNCHECKED_CAST_WARNING = "UNCHECKED_CAST"

/**
 * The value ends in a space, so a class name appended to it reads as a separate word.
 */
const val VIEW_MODEL_FACTORY_EXCEPTION = "Could not find model class "

/**
 * These are three follow states; "not following" contains a space, so a comparison must match it
 * exactly.
 */
const val NOT_FOLLOWING = "not following"

const val FOLLOWING = "following"

const val PENDING = "pending"

/**
 * Five picture size names follow, from thumbnail to wide.
 */
const val PIC_THUMBNAIL = "thumbnail"

const val PIC_SMALL = "small"

const val PIC_MEDIUM = "medium"

const val PIC_LARGE = "large"

const val PIC_WIDE = "wide"

const val EXPERIENCE_MAX_LINES = 3

const val FIRST_INDEX = 0

const val PRIVATE_CHALLENGE_TRACK = "exclusive_challenge"

const val CHALLENGE_WINNER_TRACK = "is_challenge_winner"

const val CHALLENGE_WINNERS = "challenge_leaderboard"

const val CHALLENGE_SUPPORT_CHANNEL_POPUP = "skills_challenge_channel_popup"

const val CHALLENGE_MISSION_WINNERS_CRITERIA_TRACK = "challenge_mission_winners_criteria"

const val ADD_SKILL_CLICK_SCREEN = "Add Skill Button Clicked"

const val FEEDBACK_REQUESTED_SCREEN = "Feedback Sent"

const val HELP_REQUESTED_SCREEN = "Help Requested"

const val USER_UNBLOCK_CLICK = "User Unblocked"

const val HASHTAG_SEE_MORE_TRACK = "Hashtag See More"

const val SKILLS_MISSION_CHANNEL_POPUP = "skills_mission_channel_popup"

const val PDF_ATTACHMENT_CLICKED = "Document Clicked"

const val PDF_ATTACHED = "Document Attached"

const val CHALLENGE_SKILL_LABEL_CLICKED_TRACK = "Challenge Skill Label Clicked"

const val CHALLENGE_POP_CHANNEL_BUTTON_CLICKED_TRACK = "Challenge Pop Channel Button Clicked"

const val SKILL_LEVEL_UP_TRACK = "skills_levelup_popup"

const val REMOVE_PRIVATE_CHALLENGE_TRACK = "Remove Private Challenge Clicked"

/**
 * The L suffix makes this 3000 a Long rather than an Int.
 */
const val PRIVATE_CHALLENGES_TOOLTIP_DURATION = 3000L

const val PRIVATE_ACCESS_CHALLENGE = "private"

const val MISSION_PAGE = "mission_page"

const val ICON_UNI = "\ue936"

const val SETTINGS_NC_SCREEN = "settings_notification_center"

const val NOTIFICATION_SETTINGS_NC_ORIGIN = "notification_center"

const val NOTIFICATION_SETTINGS_PROFILE_ORIGIN = "profile_settings"

const val EDUCATION_CREATED_SCREEN = "Education Created"

const val WORK_EXPERIENCE_CREATED_SCREEN = "Work Experience Created"

const val CHANNEL_TYPE_CLOSED = "closed"

const val CHANNEL_TYPE_PUBLIC = "public"

const val CHANNEL_TYPE_READ = "read"

const val SKILL_AREA_PAGE = "skill_area_page"

const val SKILL_PAGE = "skill_page"

const val SKILL_AREA_TRACK = "skill_area"

const val SKILL_AREA_LEADERBOARD = "skill_area_leaderboard"

const val PRIVATE_CHALLENGE_SECTION_TRACK = "Private Challenge Section Clicked"

const val PRIVATE_CHALLENGE_REMOVED_TRACK = "Private Challenge Removed"

const val BEST_POSTS_SCREEN = "profile_best_content"

const val RECENT_POSTS_SCREEN = "profile_latest_content"

const val CHALLENGE_PAGE = "challenge_page"

const val ICON_RESUME = "\ue916"

const val PROFILE_SCREEN = "profile"

const val FOLLOWERS_SCREEN = "profile_followers"

const val FOLLOWING_SCREEN = "profile_following"

const val VOTES_SCREEN = "profile_upvotes_popup"

const val SETTINGS_BLOCKED_SCREEN = "settings_blocked_users"

const val SETTINGS_FEEDBACK_SCREEN = "settings_send_feedback"

const val SETTINGS_HELP_SCREEN = "settings_need_help"

/**
 * This has the same value as SETTINGS_BLOCKED_SCREEN, so either name gives the identical string.
 */
const val BLOCK_SCREEN = "settings_blocked_users"

const val SETTINGS_PERSONAL_INFORMATION_SCREEN = "settings_personal_information"

const val SETTINGS_DELETE_ACCOUNT_SCREEN = "settings_delete_account"

const val REGULAR_TRACK = "regular"

const val CHALLENGE_PRIVATE_TRACK = "is_exclusive"

const val ICON_BRIEFCASE = "\ue962"

const val SHORT_LIMIT_LIST = 3

const val THRESHOLD_CHIP_SKILL_ROWS = 3

const val ICON_PICTURE = "\ue912"

const val ICON_SCHOOL = "\ue95d"

const val ICON_GENDER = "\ue934"

const val ICON_NAT = "\ue92f"

const val ICON_LOCATION = "\ue971"

const val ICON_BIRTHDAY = "\ue975"

const val ICON_ABOUT = "\ue910"

const val ICON_10_EXP = "\ue92a"

const val ICON_5_EXP = "\ue924"

const val ICON_1_EXP = "\ue928"

const val ICON_ENG_PROF = "\ue977"

const val ICON_PROFILE_VIDEO = "\ue964"

/**
 * HS_UNI and HS_SCHOOL carry the same values as ORGANIZATION_UNIVERSITY_TYPE and
 * ORGANIZATION_SCHOOL_TYPE, but they remain separate constants.
 */
const val HS_UNI = "university"

const val HS_SCHOOL = "school"

const val HS_GENDER = "gender"

const val HS_NAT = "nationality"

const val HS_LOCATION = "location"

const val HS_BIRTHDAY = "birthday"

const val HS_ABOUT = "about"

/**
 * The counts 1, 5 and 10 in these keys are written into the text and are not derived from any
 * other constant.
 */
const val HS_1_EXP = "add_1_experience"

const val HS_5_EXP = "add_5_experiences"

const val HS_10_EXP = "add_10_experiences"

const val HS_PROFILE_VIDEO = "profile_video"

const val HS_ENG_PROF = "english_proficiency"

const val HS_PICTURE = "profile_picture"

const val HS_ADD_RESUME = "resume"

const val SKILL_PROGRESS_SCREEN = "skills_progress"

const val USER_ID_TRACK = "user_id"

/**
 * These are fractions, 0.35 and 0.5, not numbers out of 100, despite PERCENT in their names.
 */
const val SMALL_PERCENT_TAKE_PART_SKILLS = 0.35f

const val HIGH_PERCENT_TAKE_PART_SKILLS = 0.5f

/**
 * These are plain Ints, 2000 and 1000, and no unit is given for them.
 */
const val THRESHOLD_HEIGHT_TAKE_PART_SKILLS = 2000

const val THRESHOLD_TAKE_PART_HEIGHT = 1000

/**
 * THRESHOLD_SKILL_LEVEL and NOT_ADVANCED_SKILL_LIMIT both equal 3, which is below SKILL_MAX_LEVEL
 * of 5.
 */
const val THRESHOLD_SKILL_LEVEL = 3

const val NOT_ADVANCED_SKILL_LIMIT = 3

const val SKILL_MAX_LEVEL = 5

/**
 * This has the same value as NOTIFICATION_SETTINGS_PROFILE_ORIGIN.
 */
const val SKILL_ADD_PROFILE_ORIGIN = "profile_settings"

const val SKILL_FROM_EXP_CREATE = "experience_create"

const val SKILL_USERS_FEED_SCREEN = "skills_user_feed"

const val HS_ADD_WORK_EXP = "add_work_experience"

/**
 * These are five distinct consecutive Ints from 0 to 4; a new entry needs a value not already used
 * here.
 */
const val PROGRESS_HEADER_TYPE = 0

const val PROGRESS_YOU_TYPE = 1

const val PROGRESS_NEW_POST_TYPE = 2

const val PROGRESS_POST_TYPE = 3

const val PROGRESS_LAST_HEADER_TYPE = 4
