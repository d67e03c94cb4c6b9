/*
 * Asks for the follow status between one follower id and an array of user ids, written as
 * follower_id and user_ids for both Gson and Jackson.
 */
package org.solvoto.app.rx.model.entity.follow;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwFetchFollowStatusCommand {
    private static final String FIELD_FOLLOWER_ID = "follower_id";
    private static final String FIELD_USER_IDS = "user_ids";

    @SerializedName(FIELD_FOLLOWER_ID)
    long followerId;

    /**
     * A primitive array kept by reference by both the constructor and the setter, so edits the
     * caller makes to it after handing it over change what gets serialized.
     */
    @SerializedName(FIELD_USER_IDS)
    long[] userIds;

    public GwFetchFollowStatusCommand(long followerId, long[] userIds) {
        this.followerId = followerId;
        this.userIds = userIds;
    }

    @JsonProperty(FIELD_FOLLOWER_ID)
    public long getFollowerId() {
        return followerId;
    }

    public void setFollowerId(long followerId) {
        this.followerId = followerId;
    }

    @JsonProperty(FIELD_USER_IDS)
    public long[] getUserIds() {
        return userIds;
    }

    public void setUserIds(long[] userIds) {
        this.userIds = userIds;
    }
}
