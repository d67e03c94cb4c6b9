/*
 * Describes one user's membership in one channel: it inherits the user and channel ids from
 * ChannelParticipantKey and adds an unread count, starred flag, last-seen time, moderator and
 * expert flags, creation time and added_by_id.
 */
package org.solvoto.app.model.entity.channels;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.solvoto.app.model.entity.channels.request.ChannelParticipantKey;

public class GWChannelParticipant extends ChannelParticipantKey {

    /**
     * Gson uses this no-arg constructor, so the field defaults below apply whenever the JSON omits
     * a key.
     */
    public GWChannelParticipant(){}

    /**
     * Passes both ids to ChannelParticipantKey; all other fields keep their defaults.
     */
    public GWChannelParticipant(long user_id, long channel_id) {
        super(user_id, channel_id);
    }

    @SerializedName("unread_count")
    private long unreadCount = 0;


    @SerializedName("starred")
    private boolean starred = false;

    @SerializedName("last_seen")
    private Date lastSeen;

    /**
     * No annotations on these four, so their JSON keys are the field names, e.g. added_by_id.
     */
    private long added_by_id;
    private boolean moderator;
    private Date created;
    private boolean expert;

    public long getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public Date getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    public long getAdded_by_id() {
        return added_by_id;
    }

    public void setAdded_by_id(long added_by_id) {
        this.added_by_id = added_by_id;
    }

    public boolean isModerator() {
        return moderator;
    }

    public void setModerator(boolean moderator) {
        this.moderator = moderator;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public boolean isExpert() {
        return expert;
    }

    public void setExpert(boolean expert) {
        this.expert = expert;
    }
}
