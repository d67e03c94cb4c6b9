/*
 * Holds the string codes that identify notification kinds, grouped by subject (follows, channels,
 * questions, achievements, posts, ideas, experiences, opportunities, levels, hashtags, wallet),
 * plus one list of channel membership codes. Fields of an annotation type are implicitly public
 * static final, so each code is a compile-time constant that can serve as a switch case label. A
 * code matches only when every character, case and separator included, is the same, so changing a
 * value stops that kind from being recognised.
 */
package org.solvoto.app.rx.model.entity.lonos.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/**
 * With SOURCE retention the annotation itself is gone after compilation, so nothing can look it up
 * at runtime; only the constants are used.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NotificationType {
    String TYPE_CUSTOM_NOTIFICATION = "custom_notification";
    String TYPE_NEW_FOLLOWER = "new_follower";
    String TYPE_FOLLOW_BACK = "follow_back";
    String TYPE_PROFILE_VIEWED = "profile_viewed";

    String TYPE_CHANNEL_INVITE = "invited_to_join_channel";
    String TYPE_CHANNEL_INVITE_ACCEPTED = "invitation_to_join_channel_accepted";
    String TYPE_CHANNEL_JOIN_REQUEST = "request_to_join_channel";
    String TYPE_CHANNEL_JOIN_REQUEST_ACCEPTED = "channel_join_request_accepted";
    String TYPE_CHANNEL_JOIN_REQUEST_DENIED = "channel_join_request_denied";
    String TYPE_THREAD_MENTIONED = "thread_message_mentioned";
    String TYPE_CHANNEL_MENTIONED = "channel_message_mentioned";
    /**
     * Holds the same string as TYPE_CHANNEL_SELF_CREATED_PROMOTED, so both names match one
     * notification, and a switch with a case for each would not compile because the labels would
     * be duplicates.
     */
    String TYPE_MESSENGER_CHANNEL_PROMOTED= "channel_you_created_promoted";

    String TYPE_CHANNEL_MODERATOR_CREATED = "messenger_channel_moderator_created";
    String TYPE_CHANNEL_SELF_MODERATOR_PROMOTED = "promoted_to_channel_moderator";
    String TYPE_CHANNEL_SELF_CREATED_PROMOTED = "channel_you_created_promoted";
    String TYPE_CHANNEL_INVITATION_CREATED = "channel_invitation_created";
    String TYPE_CHANNEL_MESSAGE_VOTED = "messenger_channel_message_voted";
    String TYPE_CHANNEL_MESSAGE_PINNED = "messenger_channel_message_pinned";

    String TYPE_FOLLOW_VIDEO_CREATED = "followed_video_created";
    String TYPE_FOLLOW_POST_CREATED = "followed_post_created";
    String TYPE_FOLLOW_ACH_CREATED = "followed_achievement_created";
    String TYPE_FOLLOW_QUESTION_CREATED = "followed_question_created";
    String TYPE_CHANNEL_FOLLOWER_CHANNEL_CREATED = "followed_channel_created";

    String TYPE_QUESTION_COMMENTED = "question_commented";
    String TYPE_QUESTION_UNPROMOTED = "question_unpromoted";
    String TYPE_QUESTION_TAGGED = "question_tagged";
    String TYPE_QUESTION_MENTIONED = "question_mentioned";
    String TYPE_QUESTION_COMMENT_MENTIONED = "question_comment_mentioned";
    String TYPE_QUESTION_LIKED = "question_liked";
    String TYPE_QUESTION_PROMOTED = "question_promoted";
    String TYPE_QUESTION_VIDEO_PUBLISHED = "question_video_published";

    String TYPE_ACH_LIKED = "achievement_liked";
    String TYPE_ACH_COMMENTED = "achievement_commented";
    String TYPE_ACH_COMMENT_MENTIONED = "achievement_comment_mentioned";
    String TYPE_ACH_PROMOTED = "achievement_promoted";
    String TYPE_ACH_UNPROMOTED = "achievement_unpromoted";
    String TYPE_ACH_MENTIONED = "achievement_mentioned";
    String TYPE_ACH_VIDEO_PUBLISHED = "achievement_video_published";
    String TYPE_ACH_TAGGED = "achievement_tagged";

    String TYPE_POST_PROMOTED = "post_promoted";
    String TYPE_POST_UNPROMOTED = "post_unpromoted";
    String TYPE_POST_LIKED = "post_liked";
    String TYPE_POST_COMMENTED = "post_commented";
    String TYPE_POST_COMMENT_MENTIONED = "post_comment_mentioned";
    String TYPE_POST_MENTIONED = "post_mentioned";
    String TYPE_POST_VIDEO_PUBLISHED = "post_video_published";
    String TYPE_POST_TAGGED = "post_tagged";

    String TYPE_IDEA_PROMOTED = "idea_promoted";
    String TYPE_IDEA_UNPROMOTED = "idea_unpromoted";
    String TYPE_IDEA_LIKED = "idea_liked";
    String TYPE_IDEA_COMMENTED = "idea_commented";
    String TYPE_IDEA_COMMENT_MENTIONED = "idea_comment_mentioned";
    String TYPE_IDEA_MENTIONED = "idea_mentioned";
    String TYPE_IDEA_TAGGED = "idea_tagged";
    String TYPE_IDEA_VIDEO_PUBLISHED = "idea_video_published";

    String TYPE_EXP_LIKED = "experience_liked";
    String TYPE_EXP_COMMENTED = "experience_commented";
    /**
     * Unlike the other experience codes this value starts with "experiences_", and it has to stay
     * written that way to match.
     */
    String TYPE_EXPERIENCE_REPOSTED = "experiences_experience_reposted";
    String TYPE_EXP_PROMOTED = "experience_promoted";
    String TYPE_EXP_UNPROMOTED = "experience_unpromoted";
    String TYPE_EXP_SUBCOMMENT = "experience_subcomment";
    String TYPE_EXP_VIDEO_PUBLISHED = "experience_video_published";

    String TYPE_INFLUENCER_ADDED = "influencer_added";
    String TYPE_CONTACT_JOINED = "contact_joined";
    String TYPE_INVITATION_CREATED = "user_invitation_created";

    String TYPE_OPPORTUNITY_JOB_RECEIVED = "job_received";
    String TYPE_OPPORTUNITY_EVENT_RECEIVED = "event_received";
    String TYPE_OPPORTUNITY_ARTICLE_RECEIVED = "article_received";
    String TYPE_OPPORTUNITY_SCHOLARSHIP_RECEIVED = "scholarship_received";
    String TYPE_OPPORTUNITY_HS_RECEIVED = "hs_opportunity_received";

    String LEVEL_SKILL_AREA_LEADERBOARD_UP = "level_skill_area_leaderboard_up";

    /**
     * Uses dots as separators instead of underscores, so it must be written exactly with the dots
     * to match.
     */
    String HASHTAG_MISSION_WINNER_WON = "hashtag.mission_winner.won";
    String HASHTAG_PRIVATE_EXPERIENCE_CREATED = "hashtag_private_experience_created";

    String LEVEL_USER_SKILL_ADDED = "level_user_skill_added";
    String LEVEL_USER_SKILL_UPDATED = "level_user_skill_updated";

    String WALLET_HISTORY_REWARDED = "wallet_history_rewarded";
    String WALLET_HISTORY_WITHDRAWN = "wallet_history_withdrawn";
    String TYPE_EXP_DELETED_MODERATOR = "experience_deleted_by_moderation";


    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws UnsupportedOperationException
     * while set still works and would change the list for every user of this shared constant.
     * contains compares with String.equals, so "request_to_join_channel" is found, but
     * "channel_message_mentioned" is not, because the mention, moderator and promotion channel
     * codes are left out.
     */
    List<String> MESSENGER_EVENTS = Arrays.asList(TYPE_CHANNEL_INVITE,
            TYPE_CHANNEL_INVITE_ACCEPTED,
            TYPE_CHANNEL_JOIN_REQUEST,
            TYPE_CHANNEL_JOIN_REQUEST_ACCEPTED,
            TYPE_CHANNEL_JOIN_REQUEST_DENIED);
}
