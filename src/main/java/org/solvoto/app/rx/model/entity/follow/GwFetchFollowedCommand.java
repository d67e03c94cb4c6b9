/*
 * Asks for the accounts a given follower follows, one page at a time, using follower_id plus a
 * limit and a cursor.
 */
package org.solvoto.app.rx.model.entity.follow;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwFetchFollowedCommand {
    private static final String FIELD_FOLLOWER_ID = "follower_id";

    @SerializedName(FIELD_FOLLOWER_ID)
    private long followerId;

    /**
     * limit and cursor have no SerializedName or JsonProperty, so their keys come from the field
     * names under whatever naming the serializer uses.
     */
    private int limit;
    private String cursor;


    public GwFetchFollowedCommand(long followerId, int limit, String cursor) {
        this.followerId = followerId;
        this.limit = limit;
        this.cursor = cursor;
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

    public String getCursor() {
        return cursor;
    }

    /**
     * Writes the same cursor field that the constructor fills and getCursor returns; there is no
     * separate next-cursor field.
     */
    public void setNextCursor(String nextCursor) {
        this.cursor = nextCursor;
    }
}
