/*
 * Carries the data fields of a push-notification payload, mapping snake_case JSON keys onto
 * camelCase fields through Gson's SerializedName annotations. Every field has a plain getter and
 * setter with no checks or conversions, so any key missing from the payload leaves its field null.
 * Implementing Serializable lets an instance be put into a Bundle or Intent extra as one object;
 * all its fields are Strings or Booleans, which are themselves serializable.
 */
package org.solvoto.app.model.entity.fcm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("JavaDoc")
public class FCMPunoModel implements Serializable {
    /**
     * Ids and slugs come in pairs for each party (author, follower, followed, viewer, channel).
     * Both are kept as Strings, so ids are not parsed into numbers here.
     */
    @SerializedName(value = "author_id")
    private String authorId;

    @SerializedName(value = "author_slug")
    private String authorSlug;

    /**
     * Stored and returned exactly as received; this class does no URL parsing or validation.
     */
    @SerializedName(value = "cta_link")
    private String ctaLink;

    @SerializedName(value = "experience_id")
    private String experienceId;

    /**
     * The thread and channel fields are independent: the class sets no rule about which of them a
     * payload fills, so callers must null-check whichever one they read.
     */
    @SerializedName(value = "thread_id")
    private String threadId;

    @SerializedName(value = "channel_id")
    private String channelId;

    @SerializedName(value = "channel_slug")
    private String channelSlug;

    @SerializedName(value = "followed_id")
    private String followedId;

    @SerializedName(value = "follower_id")
    private String followerId;

    @SerializedName(value = "viewer_id")
    private String viewerId;

    @SerializedName(value = "followed_slug")
    private String followedSlug;

    @SerializedName(value = "follower_slug")
    private String followerSlug;

    @SerializedName(value = "viewer_slug")
    private String viewerSlug;

    /**
     * This field has no SerializedName, so Gson matches it by its own name, the key event.
     */
    private String event;

    /**
     * A boxed Boolean rather than boolean, so an absent has_videos key reads as null, which
     * differs from false; callers that unbox it must check for null first.
     */
    @SerializedName(value = "has_videos")
    private Boolean hasVideo;

    /**
     * The JSON key is plural (has_pictures), while the field and its accessors are singular.
     */
    @SerializedName(value = "has_pictures")
    private Boolean hasPicture;

    public String getEvent() {
        return this.event;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getThreadId() {
        return this.threadId;
    }

    public String getAuthorId() {
        return this.authorId;
    }

    public String getExperienceId() {
        return this.experienceId;
    }


    public String getFollowerId() {
        return followerId;
    }

    public String getFollowedId() {
        return followedId;
    }

    public String getViewerId() {
        return viewerId;
    }

    public String getAuthorSlug() {
        return authorSlug;
    }

    public String getFollowerSlug() {
        return followerSlug;
    }

    public String getFollowedSlug() {
        return followedSlug;
    }

    public String getViewerSlug() {
        return viewerSlug;
    }

    public Boolean getHasPicture() {
        return hasPicture;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public String getCtaLink() {
        return ctaLink;
    }

    /**
     * The setters let code build or adjust an instance without JSON, for example to set the event
     * string by hand.
     */
    public void setEvent(String event) {
        this.event = event;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setExperienceId(String experienceId) {
        this.experienceId = experienceId;
    }

    public void setFollowerId(String followerId) {
        this.followerId = followerId;
    }

    public void setFollowedId(String followedId) {
        this.followedId = followedId;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    public void setAuthorSlug(String authorSlug) {
        this.authorSlug = authorSlug;
    }

    public void setFollowerSlug(String followerSlug) {
        this.followerSlug = followerSlug;
    }

    public void setFollowedSlug(String followedSlug) {
        this.followedSlug = followedSlug;
    }

    public void setViewerSlug(String viewerSlug) {
        this.viewerSlug = viewerSlug;
    }

    public void setHasPicture(Boolean hasPicture) {
        this.hasPicture = hasPicture;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setCtaLink(String ctaLink) {
        this.ctaLink = ctaLink;
    }

    public String getChannelSlug() {
        return channelSlug;
    }

    public void setChannelSlug(String channelSlug) {
        this.channelSlug = channelSlug;
    }
}
