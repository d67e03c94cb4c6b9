/*
 * Models a chat channel as parsed from JSON, together with client-side state such as whether the
 * logged-in user asked to join or has a pending invite, plus display helpers. Most members are
 * plain accessors; getLastMessage scans channelMessages for the newest message by creation date,
 * getChannelParticipant looks up one user's participant entry for this channel, and
 * setPictureIntoView hands the icon name to UserAbstract for loading. Counts and lists such as
 * participantCount, participants and channelParticipants are separate fields that nothing here
 * keeps in step.
 */
package org.solvoto.app.model.entity.channels;

import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.tools.ListUtil;

import timber.log.Timber;

public class GWChannel implements Serializable {

    private long id;

    private String slug;
    /**
     * Public field that nothing in this class reads or writes; getLastMessage computes its answer
     * from channelMessages instead.
     */
    public GWChannelMessage lastMessage;

    @SerializedName("pinned_message")
    GWChannelMessage pinnedMessage;
    /**
     * Defaults to the empty string; Gson builds this class through its implicit no-arg
     * constructor, so the default survives when the JSON lacks name, though an explicit JSON null
     * still overwrites it.
     */
    @SerializedName("name")
    private String channelName = "";

    @SerializedName("icon_name")
    private String iconName;

    @SerializedName("participant_count")
    private int participantCount;

    @SerializedName("last_seen")
    private Date lastSeen;

    /**
     * Same empty-string default as channelName, kept when the description key is absent.
     */
    private String description = "";
    private boolean archived;

    /**
     * Read from access_settings_id and stored beside the settings object; nothing here checks that
     * it matches settings.getId().
     */
    @SerializedName("access_settings_id")
    private long settingId;
    private String access;
    private Date created;
    private boolean muted;
    private List<String> hashtags;

    private GWChannelSettings settings;

    private List<GWChannelParticipant> channelParticipants;

    List<UserAbstract> hosts;

    public List<GWChannelMessage> getChannelMessages() {
        return channelMessages;
    }

    public void setChannelMessages(List<GWChannelMessage> channelMessages) {
        this.channelMessages = channelMessages;
    }

    List<GWChannelMessage> channelMessages;

    //true if the logged in user requested to join the channel before
    private boolean isJoinRequested;

    //true if the logged in user already invited to the channel by someone
    private boolean isPendingInvitation;

    //the inviter of the logged in user for a channel invite
    private UserAbstract inviter;

    private List<Long> moderators;

    private String skill;

    /**
     * A list of Long values kept apart from channelMessages; getLastMessage does not look at it.
     */
    private List<Long> messages;


    /**
     * Snake_case name, so its JSON key is creator_id with no annotation.
     */
    private long creator_id;

    List<Long> participants;

    /**
     * Public, starts empty and is not touched by any method here, so it stays empty until other
     * code sets it.
     */
    public String lastMessageDisplay = "";

    public GWChannelMessage getPinnedMessage() {
        return pinnedMessage;
    }

    public void setPinnedMessage(GWChannelMessage pinnedMessage) {
        this.pinnedMessage = pinnedMessage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public List<Long> getModerators() {
        return moderators;
    }

    public void setModerators(List<Long> moderators) {
        this.moderators = moderators;
    }

    public List<Long> getMessages() {
        return messages;
    }

    public void setMessages(List<Long> messages) {
        this.messages = messages;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public long getSettingId() {
        return settingId;
    }

    public void setSettingId(long settingId) {
        this.settingId = settingId;
    }

    public GWChannelSettings getSettings() {
        return settings;
    }

    public void setSettings(GWChannelSettings settings) {
        this.settings = settings;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    /**
     * Does nothing when there is no icon name, leaving the view's current image in place;
     * otherwise passes the icon name with -1 and the string profile to
     * UserAbstract.setPictureIntoImageView.
     */
    public void setPictureIntoView(ImageView iv) {
        if (getIconName() == null) {
            return;
        }
        UserAbstract.setPictureIntoImageView(iv, -1, getIconName(), "profile");
    }

    public List<GWChannelParticipant> getChannelParticipants() {
        return channelParticipants;
    }

    public void setChannelParticipants(List<GWChannelParticipant> channelparticipants) {
        this.channelParticipants = channelparticipants;
    }

    /**
     * Matches on both the user id and this channel's own id, so an entry for the same user in
     * another channel is skipped; userId is final so the anonymous Condition can read it.
     */
    public GWChannelParticipant getChannelParticipant(final long userId) {
        return ListUtil.findFirst(channelParticipants, new ListUtil.Condition<GWChannelParticipant>() {
            @Override
            public boolean isMatch(GWChannelParticipant item) {
                return item.getUserId() == userId
                        && item.getChannelId() == GWChannel.this.id;
            }
        });
    }

    /**
     * Returns channelName unchanged, with no formatting applied.
     */
    public String getFormattedChannelName() {
        return this.channelName;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isJoinRequested() {
        return isJoinRequested;
    }

    public void setJoinRequested(boolean joinRequested) {
        isJoinRequested = joinRequested;
    }

    public boolean isPendingInvitation() {
        return isPendingInvitation;
    }

    public void setPendingInvitation(boolean pendingInvitation) {
        isPendingInvitation = pendingInvitation;
    }

    public UserAbstract getInviter() {
        return inviter;
    }

    public void setInviter(UserAbstract inviter) {
        this.inviter = inviter;
    }

    public List<UserAbstract> getHosts() {
        return hosts;
    }

    public void setHosts(List<UserAbstract> hosts) {
        this.hosts = hosts;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getSkill() {
        return skill;
    }

    /**
     * channelMessages must be set, as both the log line and the loop use it directly. The first
     * element seeds the result, then each message with a creation date replaces it when the
     * current result has no date or the new date is strictly later. Example: [A at 10:00, B with
     * no date, C at 10:05] gives C; [A with no date, B at 09:00] gives B; equal dates keep the
     * earlier element; an empty list returns null.
     */
    public GWChannelMessage getLastMessage() {
        // Logs the whole message list through its toString on every call.
        Timber.d("Getting last message for " + getFormattedChannelName() + ":" + channelMessages);
        GWChannelMessage result = null;
        if (!channelMessages.isEmpty()) result = channelMessages.get(0);
        for (GWChannelMessage msg : channelMessages) {
            if (result == null ||
                    (msg.getCreated() != null && (result.getCreated() == null
                            || msg.getCreated().after(result.getCreated())))) {
                result = msg;
            }
        }
        return result;
    }

    public Date getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    public List<String> getHashtags() {
        return hashtags;
    }

    public void setHashtags(List<String> hashtags) {
        this.hashtags = hashtags;
    }

    public List<Long> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Long> participants) {
        this.participants = participants;
    }

    public long getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(long creator_id) {
        this.creator_id = creator_id;
    }

    /**
     * Leaves out lastMessage, pinnedMessage, moderators, messages, channelMessages and
     * lastMessageDisplay.
     */
    @Override
    public String toString() {
        return "GWChannel{" +
                "id=" + id +
                ", slug='" + slug + '\'' +
                ", participantCount=" + participantCount +
                ", channelName='" + channelName + '\'' +
                ", iconName='" + iconName + '\'' +
                ", description='" + description + '\'' +
                ", archived=" + archived +
                ", settingId=" + settingId +
                ", access='" + access + '\'' +
                ", created=" + created +
                ", muted=" + muted +
                ", lastSeen=" + lastSeen +
                ", hashtags=" + hashtags +
                ", settings=" + settings +
                ", channelParticipants=" + channelParticipants +
                ", isJoinRequested=" + isJoinRequested +
                ", isPendingInvitation=" + isPendingInvitation +
                ", inviter=" + inviter +
                ", creator_id=" + creator_id +
                ", participants=" + participants +
                ", hosts=" + hosts +
                ", skill=" + skill +
                '}';
    }
}
