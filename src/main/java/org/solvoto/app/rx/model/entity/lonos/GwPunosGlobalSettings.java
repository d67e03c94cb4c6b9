/*
 * Holds one on/off flag per notification event type and binds each flag to a dotted event key for
 * both Gson and Jackson. Gson reads and writes the private fields through their @SerializedName
 * keys, while Jackson goes through the getters, whose @JsonProperty uses the same constant, so
 * both libraries produce and accept the same JSON names. Each key is defined once as a constant
 * and used in exactly those two places. There is no other state or logic: each setter only
 * replaces its own field.
 */
package org.solvoto.app.rx.model.entity.lonos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

public class GwPunosGlobalSettings {

    /**
     * Keys are matched as whole literal strings. The dots do not make Gson or Jackson look for
     * nested objects, so the JSON must hold a flat property named exactly like this constant.
     */
    private static final String FIELD_PROFILES_PERSON_VIEWED = "profiles.person.viewed";

    private static final String FIELD_USERS_PERSON_DELETED  = "users.person.deleted";

    private static final String FIELD_EXPERIENCE_PROMOTED           = "experiences.experience.promoted";
    private static final String FIELD_EXPERIENCE_COMMENT_CREATED    = "experiences.experience.comment.created";
    private static final String FIELD_EXPERIENCE_LIKED              = "experiences.experience.liked";
    private static final String FIELD_EXPERIENCE_COMMENT_UPDATED    = "experiences.experience.comment.updated";
    /**
     * Unlike the other four experience keys, this one has no second experience segment. Each key
     * must match the JSON character for character: with Gson, a mismatched key is ignored and its
     * flag quietly stays false.
     */
    private static final String FIELD_EXPERIENCE_INFLUENCER_ADDED   = "experiences.influencer.added";

    /**
     * The thread_message and channel_message keys are separate, so message notifications for
     * threads and for channels are switched independently.
     */
    private static final String FIELD_MESSENGER_CHANNEL_MESSAGE_CREATED         = "messenger.channel_message.created";
    private static final String FIELD_MESSENGER_CHANNEL_PROMOTED                = "messenger.channel.promoted";
    private static final String FIELD_MESSENGER_CHANNEL_INVITATION_CREATED      = "messenger.channel_invitation.created";
    private static final String FIELD_MESSENGER_CHANNEL_INVITATION_ACCEPTED     = "messenger.channel_invitation.accepted";
    private static final String FIELD_MESSENGER_THREAD_MESSAGE_CREATED          = "messenger.thread_message.created";

    /**
     * The three join-request keys differ only in their last segment, and created, accepted and
     * denied each get their own flag.
     */
    private static final String FIELD_MESSENGER_CHANNEL_JOIN_REQUEST_CREATED    = "messenger.channel_join_request.created";
    private static final String FIELD_MESSENGER_CHANNEL_JOIN_REQUEST_ACCEPTED   = "messenger.channel_join_request.accepted";
    private static final String FIELD_MESSENGER_CHANNEL_JOIN_REQUEST_DENIED     = "messenger.channel_join_request.denied";


    /**
     * The followed.* and follower.* keys share the folfol prefix but are independent flags with no
     * grouping in the object.
     */
    private static final String FIELD_FOLFOL_FOLLOWED_EXPERIENCE_CREATED    = "folfol.followed.experience.created";
    private static final String FIELD_FOLFOL_FOLLOWED_CHANNEL_CREATED       = "folfol.followed.channel.created";
    private static final String FIELD_FOLFOL_FOLLOWER_REQUESTED             = "folfol.follower.requested";
    private static final String FIELD_FOLFOL_FOLLOWER_ACCEPTED              = "folfol.follower.accepted";
    private static final String FIELD_FOLFOL_FOLLOWER_CREATED               = "folfol.follower.created";

    /**
     * This is the only key with no dotted segments.
     */
    private static final String FIELD_CUSTOM_NOTIFICATION                   = "custom_notification";


    /**
     * Every flag is a primitive boolean, so a key absent from the JSON leaves its flag false
     * rather than null. After reading, an absent key and an explicit false cannot be told apart.
     */
    @SerializedName(FIELD_CUSTOM_NOTIFICATION)
    private boolean isCustomNotificationEnabled;


    /**
     * The fields are declared in a different order from the getters below. Neither library matches
     * by position; matching goes by key only.
     */
    @SerializedName(FIELD_PROFILES_PERSON_VIEWED)
    private boolean isProfileViewedPunosEnabled;
    @SerializedName(FIELD_USERS_PERSON_DELETED)
    private boolean isPersonDeletedPunosEnabled;

    @SerializedName(FIELD_EXPERIENCE_PROMOTED)
    private boolean isExperiencePromotedPunosEnabled;
    @SerializedName(FIELD_EXPERIENCE_COMMENT_CREATED)
    private boolean isExperienceCommentCreatedPunosEnabled;
    @SerializedName(FIELD_EXPERIENCE_LIKED)
    private boolean isExperienceLikedPunosEnabled;
    @SerializedName(FIELD_EXPERIENCE_COMMENT_UPDATED)
    private boolean isExperienceCommentUpdatedPunosEnabled;
    @SerializedName(FIELD_EXPERIENCE_INFLUENCER_ADDED)
    private boolean isExperienceInfluencerAddedPunosEnabled;

    @SerializedName(FIELD_MESSENGER_THREAD_MESSAGE_CREATED)
    private boolean isThreadMessageCreatedPunosEnabled;
    @SerializedName(FIELD_MESSENGER_CHANNEL_MESSAGE_CREATED)
    private boolean isChannelMessageCreatedPunosEnabled;
    @SerializedName(FIELD_MESSENGER_CHANNEL_PROMOTED)
    private boolean isChannelPromotedPunosEnabled;
    @SerializedName(FIELD_MESSENGER_CHANNEL_JOIN_REQUEST_CREATED)
    private boolean isChannelJoinRequestCreatedPunosEnabled;
    @SerializedName(FIELD_MESSENGER_CHANNEL_JOIN_REQUEST_ACCEPTED)
    private boolean isChannelJoinRequestAcceptedPunosEnabled;
    @SerializedName(FIELD_MESSENGER_CHANNEL_JOIN_REQUEST_DENIED)
    private boolean isChannelJoinRequestDeniedPunosEnabled;

    @SerializedName(FIELD_MESSENGER_CHANNEL_INVITATION_CREATED)
    private boolean isChannelInvitationCreatedPunosEnabled;
    @SerializedName(FIELD_MESSENGER_CHANNEL_INVITATION_ACCEPTED)
    private boolean isChannelInvitationAcceptedPunosEnabled;

    @SerializedName(FIELD_FOLFOL_FOLLOWER_REQUESTED)
    private boolean isFollowerRequestedPunosEnabled;
    @SerializedName(FIELD_FOLFOL_FOLLOWER_ACCEPTED)
    private boolean isFollowerAcceptedPunosEnabled;
    @SerializedName(FIELD_FOLFOL_FOLLOWER_CREATED)
    private boolean isFollowerCreatedPunosEnabled;
    @SerializedName(FIELD_FOLFOL_FOLLOWED_CHANNEL_CREATED)
    private boolean isFollowedChannelCreatedPunosEnabled;
    @SerializedName(FIELD_FOLFOL_FOLLOWED_EXPERIENCE_CREATED)
    private boolean isFollowedPostCreatedPunosEnabled;



    /**
     * Jackson reads the key from this getter. The setter below has no annotation, but it shares
     * the bean name customNotificationEnabled with this getter, so Jackson uses the same key when
     * it deserializes through the setter.
     */
    @JsonProperty(FIELD_CUSTOM_NOTIFICATION)
    public boolean isCustomNotificationEnabled() {
        return isCustomNotificationEnabled;
    }

    /**
     * Gson never calls this setter because it writes the field directly. Any logic added to a
     * setter here would run only for Jackson and for direct callers, never for Gson.
     */
    public void setCustomNotificationEnabled(boolean customNotificationEnabled) {
        isCustomNotificationEnabled = customNotificationEnabled;
    }

    /**
     * For example, {"messenger.thread_message.created": true} sets this flag to true under either
     * library, and serializing writes it back under the same key.
     */
    @JsonProperty(FIELD_MESSENGER_THREAD_MESSAGE_CREATED)
    public boolean isThreadMessageCreatedPunosEnabled() {
        return isThreadMessageCreatedPunosEnabled;
    }

    public void setThreadMessageCreatedPunosEnabled(boolean threadMessageCreatedPunosEnabled) {
        isThreadMessageCreatedPunosEnabled = threadMessageCreatedPunosEnabled;
    }

    @JsonProperty(FIELD_MESSENGER_CHANNEL_MESSAGE_CREATED)
    public boolean isChannelMessageCreatedPunosEnabled() {
        return isChannelMessageCreatedPunosEnabled;
    }

    public void setChannelMessageCreatedPunosEnabled(boolean channelMessageCreatedPunosEnabled) {
        isChannelMessageCreatedPunosEnabled = channelMessageCreatedPunosEnabled;
    }

    @JsonProperty(FIELD_MESSENGER_CHANNEL_PROMOTED)
    public boolean isChannelPromotedPunosEnabled() {
        return isChannelPromotedPunosEnabled;
    }

    public void setChannelPromotedPunosEnabled(boolean channelPromotedPunosEnabled) {
        isChannelPromotedPunosEnabled = channelPromotedPunosEnabled;
    }

    /**
     * The join-request getters are grouped together here, but their fields and keys are separate,
     * so changing one key never affects the other two.
     */
    @JsonProperty(FIELD_MESSENGER_CHANNEL_JOIN_REQUEST_CREATED)
    public boolean isChannelJoinRequestCreatedPunosEnabled() {
        return isChannelJoinRequestCreatedPunosEnabled;
    }

    public void setChannelJoinRequestCreatedPunosEnabled(boolean channelJoinRequestCreatedPunosEnabled) {
        isChannelJoinRequestCreatedPunosEnabled = channelJoinRequestCreatedPunosEnabled;
    }

    @JsonProperty(FIELD_MESSENGER_CHANNEL_JOIN_REQUEST_ACCEPTED)
    public boolean isChannelJoinRequestAcceptedPunosEnabled() {
        return isChannelJoinRequestAcceptedPunosEnabled;
    }

    public void setChannelJoinRequestAcceptedPunosEnabled(boolean channelJoinRequestAcceptedPunosEnabled) {
        isChannelJoinRequestAcceptedPunosEnabled = channelJoinRequestAcceptedPunosEnabled;
    }

    @JsonProperty(FIELD_MESSENGER_CHANNEL_JOIN_REQUEST_DENIED)
    public boolean isChannelJoinRequestDeniedPunosEnabled() {
        return isChannelJoinRequestDeniedPunosEnabled;
    }

    public void setChannelJoinRequestDeniedPunosEnabled(boolean channelJoinRequestDeniedPunosEnabled) {
        isChannelJoinRequestDeniedPunosEnabled = channelJoinRequestDeniedPunosEnabled;
    }

    @JsonProperty(FIELD_MESSENGER_CHANNEL_INVITATION_CREATED)
    public boolean isChannelInvitationCreatedPunosEnabled() {
        return isChannelInvitationCreatedPunosEnabled;
    }

    public void setChannelInvitationCreatedPunosEnabled(boolean channelInvitationCreatedPunosEnabled) {
        isChannelInvitationCreatedPunosEnabled = channelInvitationCreatedPunosEnabled;
    }

    @JsonProperty(FIELD_MESSENGER_CHANNEL_INVITATION_ACCEPTED)
    public boolean isChannelInvitationAcceptedPunosEnabled() {
        return isChannelInvitationAcceptedPunosEnabled;
    }

    public void setChannelInvitationAcceptedPunosEnabled(boolean channelInvitationAcceptedPunosEnabled) {
        isChannelInvitationAcceptedPunosEnabled = channelInvitationAcceptedPunosEnabled;
    }

    /**
     * Getter order here has no effect on matching. Each getter finds its value only through the
     * constant named in its annotation.
     */
    @JsonProperty(FIELD_EXPERIENCE_LIKED)
    public boolean isExperienceLikedPunosEnabled() {
        return isExperienceLikedPunosEnabled;
    }

    public void setExperienceLikedPunosEnabled(boolean experienceLikedPunosEnabled) {
        isExperienceLikedPunosEnabled = experienceLikedPunosEnabled;
    }

    @JsonProperty(FIELD_EXPERIENCE_COMMENT_CREATED)
    public boolean isExperienceCommentCreatedPunosEnabled() {
        return isExperienceCommentCreatedPunosEnabled;
    }

    public void setExperienceCommentCreatedPunosEnabled(boolean experienceCommentCreatedPunosEnabled) {
        isExperienceCommentCreatedPunosEnabled = experienceCommentCreatedPunosEnabled;
    }

    @JsonProperty(FIELD_EXPERIENCE_PROMOTED)
    public boolean isExperiencePromotedPunosEnabled() {
        return isExperiencePromotedPunosEnabled;
    }

    public void setExperiencePromotedPunosEnabled(boolean experiencePromotedPunosEnabled) {
        isExperiencePromotedPunosEnabled = experiencePromotedPunosEnabled;
    }

    @JsonProperty(FIELD_USERS_PERSON_DELETED)
    public boolean isPersonDeletedPunosEnabled() {
        return isPersonDeletedPunosEnabled;
    }

    public void setPersonDeletedPunosEnabled(boolean personDeletedPunosEnabled) {
        isPersonDeletedPunosEnabled = personDeletedPunosEnabled;
    }

    /**
     * Worked example: parsing {"profiles.person.viewed": true, "users.person.deleted": false}
     * makes this getter return true and isPersonDeletedPunosEnabled return false, and every flag
     * whose key is absent returns false.
     */
    @JsonProperty(FIELD_PROFILES_PERSON_VIEWED)
    public boolean isProfileViewedPunosEnabled() {
        return isProfileViewedPunosEnabled;
    }

    public void setProfileViewedPunosEnabled(boolean profileViewedPunosEnabled) {
        isProfileViewedPunosEnabled = profileViewedPunosEnabled;
    }

    @JsonProperty(FIELD_FOLFOL_FOLLOWER_REQUESTED)
    public boolean isFollowerRequestedPunosEnabled() {
        return isFollowerRequestedPunosEnabled;
    }

    public void setFollowerRequestedPunosEnabled(boolean followerRequestedPunosEnabled) {
        isFollowerRequestedPunosEnabled = followerRequestedPunosEnabled;
    }

    @JsonProperty(FIELD_FOLFOL_FOLLOWER_ACCEPTED)
    public boolean isFollowerAcceptedPunosEnabled() {
        return isFollowerAcceptedPunosEnabled;
    }

    public void setFollowerAcceptedPunosEnabled(boolean followerAcceptedPunosEnabled) {
        isFollowerAcceptedPunosEnabled = followerAcceptedPunosEnabled;
    }

    /**
     * The follower requested, accepted and created keys share the folfol.follower prefix, yet each
     * maps to its own field, so enabling one leaves the others unchanged.
     */
    @JsonProperty(FIELD_FOLFOL_FOLLOWER_CREATED)
    public boolean isFollowerCreatedPunosEnabled() {
        return isFollowerCreatedPunosEnabled;
    }

    public void setFollowerCreatedPunosEnabled(boolean followerCreatedPunosEnabled) {
        isFollowerCreatedPunosEnabled = followerCreatedPunosEnabled;
    }

    @JsonProperty(FIELD_EXPERIENCE_COMMENT_UPDATED)
    public boolean isExperienceCommentUpdatedPunosEnabled() {
        return isExperienceCommentUpdatedPunosEnabled;
    }

    public void setExperienceCommentUpdatedPunosEnabled(boolean experienceCommentUpdatedPunosEnabled) {
        isExperienceCommentUpdatedPunosEnabled = experienceCommentUpdatedPunosEnabled;
    }

    @JsonProperty(FIELD_EXPERIENCE_INFLUENCER_ADDED)
    public boolean isExperienceInfluencerAddedPunosEnabled() {
        return isExperienceInfluencerAddedPunosEnabled;
    }

    public void setExperienceInfluencerAddedPunosEnabled(boolean experienceInfluencerAddedPunosEnabled) {
        isExperienceInfluencerAddedPunosEnabled = experienceInfluencerAddedPunosEnabled;
    }

    @JsonProperty(FIELD_FOLFOL_FOLLOWED_CHANNEL_CREATED)
    public boolean isFollowedChannelCreatedPunosEnabled() {
        return isFollowedChannelCreatedPunosEnabled;
    }

    public void setFollowedChannelCreatedPunosEnabled(boolean followedChannelCreatedPunosEnabled) {
        isFollowedChannelCreatedPunosEnabled = followedChannelCreatedPunosEnabled;
    }

    /**
     * This getter and its field say Post, but the key they are bound to is the followed experience
     * key. When tracing a flag, follow the key constant rather than the member name.
     */
    @JsonProperty(FIELD_FOLFOL_FOLLOWED_EXPERIENCE_CREATED)
    public boolean isFollowedPostCreatedPunosEnabled() {
        return isFollowedPostCreatedPunosEnabled;
    }

    /**
     * Jackson links this unannotated setter to the getter's key only through their shared bean
     * name, followedPostCreatedPunosEnabled. Renaming one of the pair without the other stops the
     * key from being read through this setter.
     */
    public void setFollowedPostCreatedPunosEnabled(boolean followedPostCreatedPunosEnabled) {
        isFollowedPostCreatedPunosEnabled = followedPostCreatedPunosEnabled;
    }
}
