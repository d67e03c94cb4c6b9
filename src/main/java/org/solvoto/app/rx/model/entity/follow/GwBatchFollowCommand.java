/*
 * Names one follower and a list of user ids to follow in a single command, written under
 * followed_ids and follower_id by both Gson and Jackson.
 */
package org.solvoto.app.rx.model.entity.follow;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwBatchFollowCommand {

    /**
     * Each key string is declared once and used by both the SerializedName and the JsonProperty
     * annotation, so both libraries emit the same names.
     */
    private static final String FIELD_FOLLOWED_IDS = "followed_ids";
    private static final String FIELD_FOLLOWER_ID = "follower_id";


    @SerializedName(FIELD_FOLLOWED_IDS)
    private List<Long> followedIds;

    @SerializedName(FIELD_FOLLOWER_ID)
    private Long followerId;

    /**
     * The list is stored by reference, so any changes the caller makes to it before serializing
     * show up in the output.
     */
    public GwBatchFollowCommand(List<Long> followedIds, Long followerId) {
        this.followedIds = followedIds;
        this.followerId = followerId;
    }

    @JsonProperty(FIELD_FOLLOWED_IDS)
    public List<Long> getFollowedIds() {
        return followedIds;
    }

    public void setFollowedIds(List<Long> followedIds) {
        this.followedIds = followedIds;
    }

    @JsonProperty(FIELD_FOLLOWER_ID)
    public Long getFollowerId() {
        return followerId;
    }

    public void setFollowerId(Long followerId) {
        this.followerId = followerId;
    }
}
