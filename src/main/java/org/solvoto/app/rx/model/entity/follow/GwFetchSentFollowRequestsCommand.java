/*
 * Asks for the follow requests a follower has sent, paged by limit and offset instead of a cursor.
 * Only follower_id has an explicit key.
 */
package org.solvoto.app.rx.model.entity.follow;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwFetchSentFollowRequestsCommand {
    private static final String FIELD_FOLLOWER_ID = "follower_id";

    @SerializedName(FIELD_FOLLOWER_ID)
    long followerId;

    /**
     * Package-private ints with no explicit key, so their names come from the field names under
     * the serializer's naming settings.
     */
    int limit;
    int offset;

    /**
     * Leaves limit and offset at the int default of 0, so both are 0 unless the setters change
     * them.
     */
    public GwFetchSentFollowRequestsCommand(long followerId) {
        this.followerId = followerId;
    }

    public GwFetchSentFollowRequestsCommand(long followerId, int limit, int offset) {
        this.followerId = followerId;
        this.limit = limit;
        this.offset = offset;
    }

    @JsonProperty(FIELD_FOLLOWER_ID)
    public long getFollowerId() {
        return followerId;
    }

    public void setFollowerId(long followerId) {
        this.followerId = followerId;
    }


    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
