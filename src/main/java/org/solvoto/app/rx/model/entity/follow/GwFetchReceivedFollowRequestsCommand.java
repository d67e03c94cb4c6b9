/*
 * Asks for the follow requests received by a followed id, paged by size and cursor. Every field
 * has an explicit key constant, so Gson and Jackson both write followed_id, size and cursor.
 */
package org.solvoto.app.rx.model.entity.follow;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwFetchReceivedFollowRequestsCommand {
    private static final String FIELD_FOLLOWED_ID = "followed_id";
    private static final String FIELD_SIZE = "size";
    private static final String FIELD_CURSOR = "cursor";

    @SerializedName(FIELD_FOLLOWED_ID)
    private long followedId;

    /**
     * Page size, sent under the key size rather than limit. Being a primitive int, it holds
     * whatever the caller passed, including 0.
     */
    @SerializedName(FIELD_SIZE)
    private int size;

    @SerializedName(FIELD_CURSOR)
    private String cursor;

    /**
     * All three values are required. A null cursor is stored unchanged.
     */
    public GwFetchReceivedFollowRequestsCommand(long followedId, int size, String cursor) {
        this.followedId = followedId;
        this.size = size;
        this.cursor = cursor;
    }

    @JsonProperty(FIELD_FOLLOWED_ID)
    public long getFollowedId() {
        return this.followedId;
    }

    public void setFollowedId(long followedId) {
        this.followedId = followedId;
    }

    @JsonProperty(FIELD_CURSOR)
    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    @JsonProperty(FIELD_SIZE)
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
