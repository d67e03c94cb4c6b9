/*
 * Holds a user's activity counters as Gson reads them from the JSON keys named in @SerializedName.
 * Most setters clamp negatives to zero, but Gson writes fields directly by reflection, so
 * deserialized values skip that clamping. blockedUserCount is boxed and can be null, and neither
 * it nor opportunityCount is clamped by its setter.
 */
package org.solvoto.app.rx.module.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserStats implements Serializable{

    @SerializedName("profile_view_count")
    private int profileViewCount;
    @SerializedName("pending_request_count")
    private int pendingRequestCount;
    @SerializedName("pending_follower_count")
    private int pendingFollowerCount;
    @SerializedName("like_sent_count")
    private int likeSentCount;
    @SerializedName("like_received_count")
    private int likeReceivedCount;
    @SerializedName("invited_user_count")
    private int invitedUserCount;
    @SerializedName("follower_count")
    private int followerCount;
    @SerializedName("followed_count")
    private int followedCount;
    @SerializedName("experience_count")
    private int experienceCount;
    @SerializedName("followed_and_interests_count")
    private int followedAndInterestsCount;
    /**
     * Boxed, so it stays null when the key is missing; callers must check before unboxing.
     */
    @SerializedName("blocked_user_count")
    private Integer blockedUserCount;
    @SerializedName("opportunity_count")
    private int opportunityCount;

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getProfileViewCount() {
        return profileViewCount;
    }

    public void setProfileViewCount(int profileViewCount) {
        // Clamps at zero, so -3 is stored as 0 and 5 as 5; the other int setters up to
        // setFollowedAndInterestsCount work the same way.
        this.profileViewCount = Math.max(profileViewCount, 0);
    }

    public int getPendingRequestCount() {
        return pendingRequestCount;
    }

    public void setPendingRequestCount(int pendingRequestCount) {
        this.pendingRequestCount = Math.max(pendingRequestCount, 0);
    }

    public int getPendingFollowerCount() {
        return pendingFollowerCount;
    }

    public void setPendingFollowerCount(int pendingFollowerCount) {
        this.pendingFollowerCount = Math.max(pendingFollowerCount, 0);
    }

    public int getLikeSentCount() {
        return likeSentCount;
    }

    public void setLikeSentCount(int likeSentCount) {
        this.likeSentCount = Math.max(likeSentCount, 0);
    }

    public int getLikeReceivedCount() {
        return likeReceivedCount;
    }

    public void setLikeReceivedCount(int likeReceivedCount) {
        this.likeReceivedCount = Math.max(likeReceivedCount, 0);
    }

    public int getInvitedUserCount() {
        return invitedUserCount;
    }

    public void setInvitedUserCount(int invitedUserCount) {
        this.invitedUserCount = Math.max(invitedUserCount, 0);
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = Math.max(followerCount, 0);
    }

    public int getFollowedCount() {
        return followedCount;
    }

    public void setFollowedCount(int followedCount) {
        this.followedCount = Math.max(followedCount, 0);
    }

    public int getExperienceCount() {
        return experienceCount;
    }

    public void setExperienceCount(int experienceCount) {
        this.experienceCount = Math.max(experienceCount, 0);
    }

    public int getFollowedAndInterestsCount() {
        return followedAndInterestsCount;
    }

    public void setFollowedAndInterestsCount(int followedAndInterestsCount) {
        this.followedAndInterestsCount = Math.max(followedAndInterestsCount, 0);
    }

    public Integer getBlockedUserCount() {
        return blockedUserCount;
    }

    /**
     * Stored as it is, null included, with no clamping.
     */
    public void setBlockedUserCount(Integer blockedUserCount) {
        this.blockedUserCount = blockedUserCount;
    }

    /**
     * Unlike most setters, this keeps negative values.
     */
    public void setOpportunityCount(int opportunityCount){
        this.opportunityCount = opportunityCount;
    }

    public int getOpportunityCount(){
        return this.opportunityCount;
    }
}
