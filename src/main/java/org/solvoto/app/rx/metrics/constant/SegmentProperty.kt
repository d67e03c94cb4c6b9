/*
 * Collects the string keys used as property names on analytics events, grouped under comments
 * naming the feature each set belongs to. Every entry is a compile-time constant, so uses are
 * inlined at the call site and nothing is built at runtime. Some entries share the same text under
 * different names. Because of this, an event built with either name of such a pair carries one
 * identical property name.
 */
package org.solvoto.app.rx.metrics.constant

object SegmentProperty {

    // General

    const val PROPERTY_ACTION = "action"
    const val PROPERTY_CONTEXT = "context"

    // Channel & Messaging

    const val PROPERTY_MENTIONED_USER_COUNT = "mentioned_user_count"
    const val PROPERTY_TITLE_LENGTH = "title_length"
    const val PROPERTY_BODY_LENGTH = "body_length"
    const val PROPERTY_HAS_PICTURES = "has_pictures"
    const val PROPERTY_HAS_VIDEOS = "has_videos"
    const val PROPERTY_HAS_TEXT = "has_text"
    const val PROPERTY_CHANNEL_SLUG = "channel_slug"
    const val PROPERTY_CHANNEL_ID = "channel_id"
    const val PROPERTY_MESSAGE_ID = "message_id"
    const val PROPERTY_MESSAGE_IS_PINNED = "is_pinned"
    const val PROPERTY_MESSAGE_AUTHOR_ID = "message_author_id"
    /**
     * CHANNEL_SLUG and CHANNEL_ID repeat the text of PROPERTY_CHANNEL_SLUG and PROPERTY_CHANNEL_ID
     * above, so using either name gives the same key.
     */
    const val CHANNEL_SLUG = "channel_slug"
    const val CHANNEL_ID = "channel_id"
    const val PROPERTY_INVITED_IDS = "invited_ids"
    const val PROPERTY_LOCATION = "location"
    const val PROPERTY_CATEGORY = "category"
    const val PROPERTY_SHARING_OPTION = "sharing_option"
    const val PROPERTY_SHARING_APP = "sharing_app"
    const val PROPERTY_MESSAGE_AUTHOR_ROLE = "message_author_role"

    // Direct Messaging

    const val PROPERTY_MESSAGE_TYPE = "message_type"
    /**
     * Same text as PROPERTY_MESSAGE_TYPE, so both names produce the key message_type.
     */
    const val PROPERTY_MSG_TYPE = "message_type"

    // Camera Access

    const val PROPERTY_SOURCE = "source"

    // Follow Changemaker

    const val PROPERTY_INDUSTRY = "industry"
    const val PROPERTY_MISSION = "mission"
    /**
     * The key text is plural, fields_of_work, although the constant name is singular.
     */
    const val PROPERTY_FIELD_OF_WORK = "fields_of_work"
    /**
     * The text is hashtag, the same as PROPERTY_HASHTAG further down. In one key-value map,
     * whichever of the two is put last replaces the other.
     */
    const val PROPERTY_KEYWORD = "hashtag"
    const val PROPERTY_FILTER = "filter"

    // Score

    const val PROPERTY_SCORE = "score"
    const val PROPERTY_PROMOTION_SCORE = "promotion_score"
    const val PROPERTY_PROMOTION_TYPE = "promotion_type"

    // Mass Follow

    const val PROPERTY_FOLLOWED_PRIVACY = "followed_privacy"
    const val PROPERTY_FOLLOWED_ID = "followed_id"

    // Opportunity

    const val PROPERTY_OPPORTUNITY_ID = "opportunity_id"
    const val PROPERTY_OPPORTUNITY_TITLE = "opportunity_title"

    // Jobs

    const val PROPERTY_WORK_EXP_ID = "work_experience_id"
    const val PROPERTY_COMPANY_NAME = "company_name"

    // Challenge

    const val PROPERTY_CHALLENGE_ID = "challenge_id"
    const val PROPERTY_CHALLENGE_TITLE = "challenge_title"
    const val PROPERTY_PARTNER = "partner"
    const val PROPERTY_CTA_LINK = "cta_link"

    // Experience

    const val PROPERTY_EXP_AUTHOR_ID = "experience_author_id"
    /**
     * Experience keys use the full word, experience_id and experience_author_id, not the short
     * form in the constant names.
     */
    const val PROPERTY_EXP_ID = "experience_id"

    // Reason

    const val PROPERTY_REASON = "reason"

    // Status

    const val PROPERTY_STATUS = "status"

    // Level
    const val PROPERTY_LEVEL = "level"

    // Uni id
    const val PROPERTY_UNI_LOCATION = "university_location"
    /**
     * Each key spells out university in full, e.g. university_name, although the constant names
     * are shortened.
     */
    const val PROPERTY_UNI_NAME = "university_name"
    const val PROPERTY_UNI_ID = "university_id"

    //Search
    const val PROPERTY_SEARCH_TYPE = "search_type"

    // Hashtag
    const val PROPERTY_HASHTAG = "hashtag"

    // Elder
    const val PROPERTY_ELDER_ID = "elder_id"

    // Slug
    const val PROPERTY_SLUG = "slug"

    // Resource
    const val PROPERTY_RESOURCE = "resource"

    // Repost
    const val PROPERTY_REPOST_ID = "repost_id"

    // Photo
    const val PROPERTY_PHOTO = "photo"

    // Video
    const val PROPERTY_VIDEO = "video"

    // Attachment
    const val PROPERTY_ATTACHMENT = "attachment"

    // All
    const val PROPERTY_COUNT = "count"

    // Immersive
    const val PROPERTY_SKILL = "skill"
    const val PROPERTY_SKILL_AREA = "skill_area"

    // Accepted
    const val PROPERTY_ACCEPTED = "accepted"

    // Title
    const val PROPERTY_TITLE = "title"

    // Type
    const val PROPERTY_TYPE = "type"

    // Work exp
    const val PROPERTY_WORK_EXP_AUTHOR_ID = "work_experience_author_id"

    // location
    const val PROPERTY_HAS_LOCATION = "has_location"
}
