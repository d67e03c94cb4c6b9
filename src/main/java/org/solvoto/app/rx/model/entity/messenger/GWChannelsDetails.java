/*
 * Carries the full state of one channel as Gson maps it from JSON: its id, slug, members,
 * moderators, messages, access settings, related channels, participants, join requests and pending
 * invitations. Each @SerializedName maps a snake_case key to a field, and fields without one use
 * their own name as the key. List fields start as empty ArrayLists, so a key missing from the
 * response leaves an empty list, but an explicit JSON null overwrites it with null.
 */
package org.solvoto.app.rx.model.entity.messenger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GWChannelParticipant;
import org.solvoto.app.model.entity.channels.GWChannelSettings;
import org.solvoto.app.model.entity.channels.GwChannelInvitations;
import org.solvoto.app.model.entity.channels.GwChannelJoinRequest;
import org.solvoto.app.model.entity.user.UserAbstract;

public class GWChannelsDetails implements Serializable {
    /**
     * The JSON key "id" fills _id, and because the field is a boxed Long it stays null when the
     * key is absent.
     */
    @SerializedName("id")
    private Long _id;
    private Set<UserAbstract> nestedUser;
    private String slug;
    private List<UserAbstract> users = new ArrayList<>();
    @SerializedName("channel_moderators")
    private List<UserAbstract> moderators = new ArrayList<>();
    @SerializedName("channel_messages")
    private List<GWChannelMessage> messages = new ArrayList<>();
    @SerializedName("channel_access_settings")
    private List<GWChannelSettings> settings = new ArrayList<>();
    private List<GWChannel> channels = new ArrayList<>();
    @SerializedName("channel_participants")
    private List<GWChannelParticipant> channelParticipants = new ArrayList<>();
    @SerializedName("channel_join_requests")
    private List<GwChannelJoinRequest> channelJoinRequests = new ArrayList<>();
    @SerializedName("channel_invitations")
    private List<GwChannelInvitations> channelPendingInvite = new ArrayList<>();

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes users changes this object.
     */
    public List<UserAbstract> getUsers() {
        return users;
    }

    public void setUsers(List<UserAbstract> users) {
        this.users = users;
    }

    public List<UserAbstract> getModerators() {
        return moderators;
    }

    public void setModerators(List<UserAbstract> moderators) {
        this.moderators = moderators;
    }

    public List<GWChannelMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<GWChannelMessage> messages) {
        this.messages = messages;
    }

    public List<GWChannelSettings> getSettings() {
        return settings;
    }

    public void setSettings(List<GWChannelSettings> settings) {
        this.settings = settings;
    }

    public List<GWChannel> getChannels() {
        return channels;
    }

    public void setChannels(List<GWChannel> channels) {
        this.channels = channels;
    }

    public List<GWChannelParticipant> getChannelParticipants() {
        return channelParticipants;
    }

    public void setChannelParticipants(List<GWChannelParticipant> channelParticipants) {
        this.channelParticipants = channelParticipants;
    }

    public List<GwChannelJoinRequest> getChannelJoinRequests() {
        // A null list, from a JSON null or setChannelJoinRequests(null), is replaced by a new
        // empty list that is not stored, so items added to it are lost. Only this getter and
        // getChannelPendingInvite guard against null.
        return channelJoinRequests == null ? new ArrayList<>() : channelJoinRequests;
    }

    public void setChannelJoinRequests(List<GwChannelJoinRequest> channelJoinRequests) {
        this.channelJoinRequests = channelJoinRequests;
    }

    public List<GwChannelInvitations> getChannelPendingInvite() {
        // Same null handling as getChannelJoinRequests: callers can iterate without a null check,
        // but when the field is null the returned list is detached from the object.
        return channelPendingInvite == null ? new ArrayList<>() : channelPendingInvite;
    }

    public void setChannelPendingInvite(List<GwChannelInvitations> channelPendingInvite) {
        this.channelPendingInvite = channelPendingInvite;
    }
}
