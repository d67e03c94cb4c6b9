/*
 * Holds per-thread settings sent or received as an update: the starred, muted and request flags
 * and the last-seen marker.
 */
package org.solvoto.app.model.entity.messenger.socket;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GWThreadUpdate implements Serializable {

    private static final String FIELD_LAST_SEEN = "last_seen";

    /**
     * The flags are primitives and default to false when their key is missing.
     */
    private boolean starred;

    private boolean muted;

    private boolean request;

    /**
     * The value is kept as the raw string under "last_seen" for both Gson and Jackson, and nothing
     * here parses it.
     */
    @SerializedName(FIELD_LAST_SEEN)
    private String lastSeen;

    public boolean isStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @JsonProperty(FIELD_LAST_SEEN)
    public String getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }

    public boolean isRequest() {
        return request;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }
}
