/*
 * Asks for the followers of a given followed id in pages, with a limit, a cursor and an optional
 * not_following filter. Only followed_id and not_following have explicit keys.
 */
package org.solvoto.app.rx.model.entity.follow;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwFetchFollowersCommand {
    private static final String FIELD_FOLLOWED_ID = "followed_id";

    @SerializedName(FIELD_FOLLOWED_ID)
    private long followedId;

    private int limit;
    private String cursor;
    /**
     * A boxed Boolean, so it can stay null. The three-argument constructor leaves it null, while
     * the four-argument one sets it.
     */
    @SerializedName("not_following")
    private Boolean notFollowing;

    /**
     * Works like the four-argument form with notFollowing left null.
     */
    public GwFetchFollowersCommand(long followedId, int limit, String cursor) {
        this.followedId = followedId;
        this.limit = limit;
        this.cursor = cursor;
    }

    public GwFetchFollowersCommand(long followedId, int limit, String cursor, Boolean notFollowing) {
        this.followedId = followedId;
        this.limit = limit;
        this.cursor = cursor;
        this.notFollowing = notFollowing;
    }

    @JsonProperty(FIELD_FOLLOWED_ID)
    public long getFollowedId() {
        return followedId;
    }

    public void setFollowedId(long followedId) {
        this.followedId = followedId;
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

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public Boolean getNotFollowing() {
        return notFollowing;
    }

    /**
     * The JsonProperty annotation is on this setter rather than the getter. Gson takes the
     * not_following key from the field's SerializedName.
     */
    @JsonProperty("not_following")
    public void setNotFollowing(Boolean notFollowing) {
        this.notFollowing = notFollowing;
    }
}
