/*
 * Defines the fixed set of push-notification event type strings and a source-only annotation that
 * lets Android lint check that a String field or parameter holds one of them. Each constant is a
 * dotted path of segments, except the single-word custom notification value. An FCMPunoEvent
 * instance just wraps one such string in a final field. The annotation on the field and on the
 * constructor parameter makes lint flag literals outside the set, but nothing at runtime checks
 * the value.
 */
package org.solvoto.app.model.entity.fcm;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FCMPunoEvent {
    public static final String PUNO_EXP_CREATED = "experiences.experience.created";
    public static final String PUNO_EXP_UPDATED = "experiences.experience.updated";
    /**
     * The comment events add a third segment, so PUNO_EXP_COMMENT and PUNO_EXP_COMMENT_UPDATED
     * share the prefix experiences.experience.comment and differ only in their last segment; any
     * prefix matching on these strings has to allow for that.
     */
    public static final String PUNO_EXP_COMMENT = "experiences.experience.comment.created";
    public static final String PUNO_EXP_COMMENT_UPDATED = "experiences.experience.comment.updated";
    public static final String PUNO_EXP_LIKED = "experiences.experience.liked";
    public static final String PUNO_EXP_PROMOTED = "experiences.experience.promoted";

    /**
     * Profile, payment and job events each start with a different first segment, so they share no
     * common prefix with each other or with the groups around them.
     */
    public static final String PUNO_PERSON_VIEWED = "profiles.person.viewed";
    public static final String PUNO_PAYMENT_WINNER_TRANSACTION = "payments.mission_winner.transaction";
    public static final String PUNO_JOB_CREATED = "jobs.user_opportunity.created";

    /**
     * Channel and thread message events both end in .created, so only the full string, not the
     * last segment, tells a new channel message from a new thread message.
     */
    public static final String PUNO_CHANNEL_NEW_MESSAGE = "messenger.channel_message.created";
    public static final String PUNO_THREAD_MESSAGE = "messenger.thread_message.created";
    public static final String PUNO_CHANNEL_MESSAGE_VOTED = "messenger.channel_message.voted";
    public static final String PUNO_CHANNEL_MESSAGE_PINNED = "messenger.channel_message.pinned";

    /**
     * The folfol.followed and folfol.follower groups differ in their second segment.
     * PUNO_CONTACT_JOINED shares the folfol prefix, while PUNO_CHANNEL_PROMOTED, declared in this
     * block, starts with messenger.
     */
    public static final String PUNO_FOL_EXPERIENCE_CREATED = "folfol.followed.experience.created";
    public static final String PUNO_FOL_CHANNEL_CREATED = "folfol.followed.channel.created";
    public static final String PUNO_FOL_REQUESTED = "folfol.follower.requested";
    public static final String PUNO_FOL_ACCEPTED = "folfol.follower.accepted";
    public static final String PUNO_FOL_CREATED = "folfol.follower.created";
    public static final String PUNO_CONTACT_JOINED = "folfol.contact.joined";
    public static final String PUNO_CHANNEL_PROMOTED = "messenger.channel.promoted";
    /**
     * This is the only value without dots, so code that splits these strings on a dot gets a
     * single part for it.
     */
    public static final String PUNO_CUSTOM_NOTIFICATION = "custom_notification";

    /**
     * The accepted and denied join-request events share the channel_join_request prefix and differ
     * only in their last segment.
     */
    public static final String PUNO_CHANNEL_INVITATION_CREATED = "messenger.channel_invitation.created";
    public static final String PUNO_CHANNEL_INVITATION_ACCEPTED = "messenger.channel_invitation.accepted";
    public static final String PUNO_CHANNEL_JOINREQUEST_CREATED = "messenger.channel_join_request.created";
    public static final String PUNO_CHANNEL_JOINREQUEST_ACCEPTED = "messenger.channel_join_request.accepted";
    public static final String PUNO_CHANNEL_JOINREQUEST_DENIED = "messenger.channel_join_request.denied";
    public static final String PUNO_CHANNEL_MODERATOR_CREATED = "messenger.channel_moderator.created";
    public static final String PUNO_CHANNEL_MODERATOR_REQUEST_CREATED = "messenger.channel_moderator_request.created";

    /**
     * Holds the string given to the constructor; because the field is final, an instance never
     * changes after creation.
     */
    @FCMPunoEventRef
    public final String punoEvent;

    /**
     * Assigns the argument as given; null or an unlisted string is still accepted at runtime,
     * since the annotation only informs lint.
     */
    public FCMPunoEvent(@FCMPunoEventRef String punoEvent) {
        this.punoEvent = punoEvent;
    }

    /**
     * Lists all 28 constants declared above, so lint accepts any of them wherever FCMPunoEventRef
     * is applied; a new constant must be added here too or lint will flag its use. SOURCE
     * retention keeps the annotation out of the compiled class.
     */
    @StringDef({
            PUNO_EXP_CREATED,
            PUNO_EXP_UPDATED,
            PUNO_EXP_COMMENT,
            PUNO_EXP_COMMENT_UPDATED,
            PUNO_EXP_LIKED,
            PUNO_EXP_PROMOTED,

            PUNO_CHANNEL_NEW_MESSAGE,
            PUNO_THREAD_MESSAGE,
            PUNO_CHANNEL_MESSAGE_VOTED,
            PUNO_CHANNEL_MESSAGE_PINNED,

            PUNO_FOL_EXPERIENCE_CREATED,
            PUNO_FOL_CHANNEL_CREATED,
            PUNO_FOL_REQUESTED,
            PUNO_FOL_ACCEPTED,
            PUNO_FOL_CREATED,

            PUNO_PERSON_VIEWED,
            PUNO_JOB_CREATED,
            PUNO_PAYMENT_WINNER_TRANSACTION,

            PUNO_CUSTOM_NOTIFICATION,
            PUNO_CONTACT_JOINED,
            PUNO_CHANNEL_PROMOTED,

            PUNO_CHANNEL_INVITATION_ACCEPTED,
            PUNO_CHANNEL_INVITATION_CREATED,
            PUNO_CHANNEL_JOINREQUEST_CREATED,
            PUNO_CHANNEL_JOINREQUEST_ACCEPTED,
            PUNO_CHANNEL_JOINREQUEST_DENIED,
            PUNO_CHANNEL_MODERATOR_CREATED,
            PUNO_CHANNEL_MODERATOR_REQUEST_CREATED,


    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface FCMPunoEventRef {
    }
}
