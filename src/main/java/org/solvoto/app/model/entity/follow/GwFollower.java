/*
 * Models one follow relation on top of the UserAbstract user fields: who follows whom, when it was
 * created, a reference id and a status string. The id fields are primitive longs, so an unset
 * value reads as 0 rather than null.
 */
package org.solvoto.app.model.entity.follow;

import java.util.Date;

import org.solvoto.app.model.entity.user.UserAbstract;

public class GwFollower extends UserAbstract {
    private long follower_id;
    private long followed_id;
    private Date created;
    private long ref_id;
    private String status;

    /**
     * Overrides the UserAbstract getter so it returns this class's own created field.
     */
    @Override
    public Date getCreated() {
        return this.created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public long getFollowed_id() {
        return this.followed_id;
    }

    public void setFollowed_id(long followed_id) {
        this.followed_id = followed_id;
    }

    public long getFollower_id() {
        return this.follower_id;
    }

    public void setFollower_id(long follower_id) {
        this.follower_id = follower_id;
    }

    public long getRef_id() {
        return this.ref_id;
    }

    public void setRef_id(long ref_id) {
        this.ref_id = ref_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Never returns null: a missing status is reported as the literal text not following, so
     * callers can compare strings without a null check.
     */
    public String getStatus() {
        if (status == null) return "not following";
        return status;
    }


}
