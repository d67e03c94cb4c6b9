package org.solvoto.app.model.entity.follow;

import java.util.Date;

/**
 * A follow request between two users. status is "pending", "accept", "following" or "denied", and
 * null when the server left it out. The field names match the JSON keys directly.
 */
public class GwFollowRequests {
    private long id;
    private long follower_id;
    private long followed_id;
    private String status;
    private Date created;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFollower_id() {
        return this.follower_id;
    }

    public void setFollower_id(long follower_id) {
        this.follower_id = follower_id;
    }

    public long getFollowed_id() {
        return this.followed_id;
    }

    public void setFollowed_id(long followed_id) {
        this.followed_id = followed_id;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getCreated() {
        return this.created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }
}
