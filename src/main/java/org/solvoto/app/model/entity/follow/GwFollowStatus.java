package org.solvoto.app.model.entity.follow;

import java.io.Serializable;

/**
 * Follow status of the current user towards another user, as the server sends it
 * ({ref_id, status, user_id}). status is "following", "pending" or "not following"; ref_id is the
 * follow or follow request id. The field names match the JSON keys directly.
 */
public class GwFollowStatus implements Serializable {
    /** Placeholder for "no status known yet"; compared by identity. */
    public static final GwFollowStatus EMPTY_FOLLOW_STATUS = new GwFollowStatus();
    /** Placeholder for a failed status lookup; compared by identity. */
    public static final GwFollowStatus ERROR = new GwFollowStatus();

    private long user_id;
    private long ref_id;
    private String status;
    private String slug;

    public long getUser_id() {
        return this.user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getRef_id() {
        return this.ref_id;
    }

    public void setRef_id(long ref_id) {
        this.ref_id = ref_id;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSlug() {
        return this.slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public String toString() {
        return "GwFollowStatus{" +
                "user_id=" + user_id +
                ", ref_id=" + ref_id +
                ", status='" + status + '\'' +
                ", slug='" + slug + '\'' +
                '}';
    }
}
