/*
 * Bundles a list of comments with separate lists of authors, pictures, locations and follow
 * statuses. The class is marked @Deprecated and only stores and returns what it is given.
 */
package org.solvoto.app.rx.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.picture.Picture;

@Deprecated
public class GwCommentsList implements Serializable {
    private List<GwAuthor> users;
    private List<Picture> pictures;
    private List<GwLocation> locations;
    /**
     * Gson reads and writes this list under follow_statuses; the other lists use their field names
     * as keys.
     */
    @SerializedName("follow_statuses")
    private List<GwFollowStatus> followStatuses;
    private List<GwComment> comments;

    /**
     * This is the only constructor. It takes all five lists and keeps the given references without
     * copying them or checking for null, so any of them may be null.
     */
    public GwCommentsList(List<GwAuthor> users, List<Picture> pictures,
                          List<GwLocation> locations, List<GwFollowStatus> followStatuses,
                          List<GwComment> comments) {
        this.users = users;
        this.pictures = pictures;
        this.locations = locations;
        this.followStatuses = followStatuses;
        this.comments = comments;
    }

    public List<GwAuthor> getUsers() {
        return this.users;
    }

    public void setUsers(List<GwAuthor> users) {
        this.users = users;
    }

    public List<Picture> getPictures() {
        return this.pictures;
    }

    public void setPictures(List<Picture> pictures){
        this.pictures = pictures;
    }

    public List<GwLocation> getLocations() {
        return this.locations;
    }

    public void setLocations(List<GwLocation> locations){
        this.locations = locations;
    }

    public List<GwFollowStatus> getFollowStatuses() {
        return this.followStatuses;
    }

    public void setFollowStatuses(List<GwFollowStatus> followStatuses){
        this.followStatuses = followStatuses;
    }

    public List<GwComment> getComments() {
        return this.comments;
    }

    public void setComments(List<GwComment> comments){
        this.comments = comments;
    }
}
