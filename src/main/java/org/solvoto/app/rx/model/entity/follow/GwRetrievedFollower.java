/*
 * Holds one follow link between two users: both ids, both full Person objects as the reply carries
 * them, the link's own id, a status and its creation time. It is a mutable bean whose fields Gson
 * fills by the given JSON names.
 */
package org.solvoto.app.rx.model.entity.follow;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import org.solvoto.app.model.entity.user.Person;

/**
 * One follow as the followers resources return it: who follows ("follower") whom ("followed"),
 * with both users, and, for a follow request, its status.
 */
public class GwRetrievedFollower implements Serializable {

    /**
     * id, followerId and followedId are primitives and read as 0 when missing. status, created and
     * the Person fields stay null.
     */
    @SerializedName("id")
    private long id;
    /**
     * Nothing here keeps followerId and follower in step; each setter changes only its own field.
     */
    @SerializedName("follower_id")
    private long followerId;
    @SerializedName("followed_id")
    private long followedId;
    @SerializedName("follower")
    private Person follower;
    @SerializedName("followed")
    private Person followed;
    @SerializedName("status")
    private String status;
    @SerializedName("created")
    private Date created;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFollowerId() {
        return followerId;
    }

    public void setFollowerId(long followerId) {
        this.followerId = followerId;
    }

    public long getFollowedId() {
        return followedId;
    }

    public void setFollowedId(long followedId) {
        this.followedId = followedId;
    }

    public Person getFollower() {
        return follower;
    }

    public void setFollower(Person follower) {
        this.follower = follower;
    }

    public Person getFollowed() {
        return followed;
    }

    public void setFollowed(Person followed) {
        this.followed = followed;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }
}
