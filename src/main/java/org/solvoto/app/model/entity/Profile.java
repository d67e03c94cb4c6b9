/*
 * User account profile as read from JSON: identity, roles, notification counts and settings,
 * levels, rewards, flags, unread thread ids and policy versions. The levels, rewards and flags
 * getters never return null. They swap a missing list for a new empty ArrayList and keep it. The
 * first two also send a non-fatal RewardLevelNullException through CrashlyticsLog when that
 * happens.
 */
package org.solvoto.app.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.solvoto.app.exception.log.RewardLevelNullException;
import org.solvoto.app.model.entity.level.Level;
import org.solvoto.app.model.entity.level.Reward;
import org.solvoto.app.model.entity.user.NotificationSettings;
import org.solvoto.app.utils.CrashlyticsLog;

public class Profile {
    /**
     * Read from JSON key "id"; it is boxed, so it is null when the payload lacks it.
     */
    @SerializedName("id")
    private Long _id;
    private String email;
    private int newNotificationsCount;
    private List<String> roles;
    private Date created;
    private List<Level> levels;
    private List<Reward> rewards;
    private List<Long> unreadThreads;
    private List<Flag> flags;
    private SchoolAmbassador schoolAmbassador;
    /**
     * Filled from the JSON key personNotificationSettings.
     */
    @SerializedName("personNotificationSettings")
    private NotificationSettings notificationSettings;
    private HighSchooler highschooler;
    /**
     * Two version strings kept side by side; this class does not compare them.
     */
    private String policyVersion;
    private String userPolicyVersion;
    private String signupType;

    public Long get_id() {
        return _id;
    }

    public int getNewNotificationsCount() {
        return newNotificationsCount;
    }

    public Date getCreated() {
        return created;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setNewNotificationsCount(int newNotificationsCount) {
        this.newNotificationsCount = newNotificationsCount;
    }

    /**
     * The empty list is stored, so the report is sent once per instance unless setLevels(null)
     * clears it again. Items added to the returned list stay on the profile.
     */
    public List<Level> getLevels() {
        if (levels == null) {
            levels = new ArrayList<>();
            CrashlyticsLog.log(new RewardLevelNullException("Profile get levels is null"));
        }

        return levels;
    }

    public void setLevels(List<Level> levels) {
        this.levels = levels;
    }

    /**
     * Same pattern as getLevels, except the report is logged before the empty list is assigned.
     */
    public List<Reward> getRewards() {
        if (rewards == null) {
            CrashlyticsLog.log(new RewardLevelNullException("Profile get rewards is null"));
            rewards = new ArrayList<>();
        }

        return rewards;
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Unlike levels, rewards and flags, this may return null.
     */
    public List<Long> getUnreadThreads() {
        return unreadThreads;
    }

    public void setUnreadThreads(List<Long> unreadThreads) {
        this.unreadThreads = unreadThreads;
    }

    /**
     * Replaced silently: no report is logged for missing flags.
     */
    public List<Flag> getFlags() {
        if (flags == null) {
            flags = new ArrayList<>();
        }
        return flags;
    }

    public void setFlags(List<Flag> flags) {
        this.flags = flags;
    }

    public SchoolAmbassador getSchoolAmbassador() {
        return schoolAmbassador;
    }

    public void setSchoolAmbassador(SchoolAmbassador schoolAmbassador) {
        this.schoolAmbassador = schoolAmbassador;
    }

    public NotificationSettings getNotificationSettings() {
        return notificationSettings;
    }

    public void setNotificationSettings(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    public HighSchooler getHighschooler() {
        return highschooler;
    }

    public void setHighschooler(HighSchooler highschooler) {
        this.highschooler = highschooler;
    }

    public String getPolicyVersion() {
        return policyVersion;
    }

    public void setPolicyVersion(String policyVersion) {
        this.policyVersion = policyVersion;
    }

    public String getUserPolicyVersion() {
        return userPolicyVersion;
    }

    public void setUserPolicyVersion(String userPolicyVersion) {
        this.userPolicyVersion = userPolicyVersion;
    }

    public String getSignupType() {
        return signupType;
    }

    public void setSignupType(String signupType) {
        this.signupType = signupType;
    }

    /**
     * Named signupType values; setSignupType does not check its argument against them.
     */
    public static final String SIGNUP_EMAIL = "email";
    public static final String SIGNUP_FACEBOOK = "facebook";
    public static final String SIGNUP_PHONE = "phone";
    public static final String SIGNUP_GOOGLE = "google";
}
