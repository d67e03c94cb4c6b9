/*
 * Holds a comment on an achievement, with author, optional sub-author, dates and body, plus local
 * flags for pending, failed, deleting and updating operations. The flags, the UUID and the linked
 * achievement are transient, so both Java serialization and Gson skip them. updateItem copies
 * another comment's data and flags onto this one, and the no-argument setFailed leaves only the
 * failed flag set.
 */
package org.solvoto.app.model.entity.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.solvoto.app.model.entity.user.UserAbstract;

@Deprecated
public class AchievementComment implements Serializable {
    @SerializedName("id")
    private Long _id;
    private String body = "";
    private Date created;
    private Date modified;
    private UserAbstract author;
    private UserAbstract subAuthor;
    /**
     * Java deserialization restores transient fields as their defaults, null or false, not as
     * their initializers.
     */
    private transient Achievement achievement;
    private transient String UUID  = "";
    private transient boolean isPending;
    private transient boolean isFailed;
    private transient boolean isDeleting;
    private transient boolean isUpdating;

    public Long get_id() {
        return _id;
    }

    public UserAbstract getAuthor() {
        return author;
    }

    public UserAbstract getSubAuthor() {
        return subAuthor;
    }

    public String getBody() {
        return body;
    }

    public Date getCreated() {
        return created;
    }

    public Achievement getAchievement() {
        return achievement;
    }

    /**
     * Formats the creation time as a 12-hour clock with an AM or PM marker in English, in the
     * default time zone; for example, 14:05 gives 02:05 PM. created must be non-null.
     */
    public String getPostHour(){
        SimpleDateFormat sfd = new SimpleDateFormat("hh:mm aaa", Locale.ENGLISH);

        String commentDate = sfd.format(created);
        commentDate = sfd.format(created);

        return commentDate;
    }

    public void setAuthor(UserAbstract author) {
        this.author = author;
    }

    public void setSubAuthor(UserAbstract subAuthor) {
        this.subAuthor = subAuthor;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setAchievement(Achievement achievement) {
        this.achievement = achievement;
    }

    public boolean isPending() {
        return isPending;
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }

    public boolean isFailed() {
        return isFailed;
    }

    public void setFailed(boolean failed) {
        isFailed = failed;
    }

    public boolean isDeleting() {
        return isDeleting;
    }

    public void setDeleting(boolean deleting) {
        isDeleting = deleting;
    }

    public boolean isUpdating() {
        return isUpdating;
    }

    public void setUpdating(boolean updating) {
        isUpdating = updating;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Date getModified() {
        return modified;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    /**
     * Copies the id, body, both dates, the author and all four flags from the other comment;
     * subAuthor, achievement and UUID keep their current values.
     */
    public void updateItem(AchievementComment achievementComment) {
        this._id = achievementComment.get_id();
        this.body = achievementComment.getBody();
        this.isPending = achievementComment.isPending();
        this.isDeleting = achievementComment.isDeleting();
        this.isFailed = achievementComment.isFailed();
        this.isUpdating = achievementComment.isUpdating();
        this.created = achievementComment.getCreated();
        this.modified = achievementComment.getModified();
        this.author = achievementComment.getAuthor();
    }

    /**
     * Marks a failed operation by also clearing the pending, deleting and updating flags, unlike
     * setFailed(boolean), which changes only the failed flag.
     */
    public void setFailed(){
        this.isPending = false;
        this.isDeleting = false;
        this.isFailed = true;
        this.isUpdating = false;
    }
}
