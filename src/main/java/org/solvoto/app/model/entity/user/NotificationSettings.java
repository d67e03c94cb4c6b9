/*
 * Holds a user's notification preferences as read by Gson: four email switches and five general
 * categories, each a plain getter/setter pair with no logic between them. Because the flags are
 * primitive booleans, one missing from the JSON stays false. Only the id can be null.
 */
package org.solvoto.app.model.entity.user;

import com.google.gson.annotations.SerializedName;

public class NotificationSettings {
    /**
     * Gson maps the JSON key "id" onto this field. Because it is boxed, it stays null when the key
     * is absent, so callers must check it before unboxing.
     */
    @SerializedName("id")
    private Long _id;

    /**
     * The email* flags are kept separate from the general category flags below. Nothing here links
     * the two groups, so setting one flag never changes another.
     */
    private boolean emailNewMessage;
    private boolean emailConnectionRequested;
    private boolean emailAchievementLiked;
    private boolean emailSummary;

    /**
     * These five flags are independent; changing general does not change messages, likes or the
     * others.
     */
    private boolean general;
    private boolean messages;
    private boolean profileViews;
    private boolean likes;
    private boolean networks;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public boolean isEmailNewMessage() {
        return emailNewMessage;
    }

    public void setEmailNewMessage(boolean emailNewMessage) {
        this.emailNewMessage = emailNewMessage;
    }

    public boolean isEmailConnectionRequested() {
        return emailConnectionRequested;
    }

    public void setEmailConnectionRequested(boolean emailConnectionRequested) {
        this.emailConnectionRequested = emailConnectionRequested;
    }

    public boolean isEmailAchievementLiked() {
        return emailAchievementLiked;
    }

    public void setEmailAchievementLiked(boolean emailAchievementLiked) {
        this.emailAchievementLiked = emailAchievementLiked;
    }

    public boolean isEmailSummary() {
        return emailSummary;
    }

    public void setEmailSummary(boolean emailSummary) {
        this.emailSummary = emailSummary;
    }

    public boolean isGeneral() {
        return general;
    }

    public void setGeneral(boolean general) {
        this.general = general;
    }

    public boolean isMessages() {
        return messages;
    }

    public void setMessages(boolean messages) {
        this.messages = messages;
    }

    public boolean isProfileViews() {
        return profileViews;
    }

    public void setProfileViews(boolean profileViews) {
        this.profileViews = profileViews;
    }

    public boolean isLikes() {
        return likes;
    }

    public void setLikes(boolean likes) {
        this.likes = likes;
    }

    public boolean isNetworks() {
        return networks;
    }

    public void setNetworks(boolean networks) {
        this.networks = networks;
    }
}
