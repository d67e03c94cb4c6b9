/*
 * Carries event data for participants joining channels: the participant records, the channels
 * involved and the user objects. Each list stays null if its key is missing.
 */
package org.solvoto.app.model.entity.messenger.socket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelParticipant;
import org.solvoto.app.model.entity.user.UserAbstract;

public class GWParticipantAdded implements Serializable{
    /**
     * Gson fills this from "channel_participants", while channels and users use their field names
     * as keys.
     */
    @SerializedName("channel_participants")
    private List<GWChannelParticipant> participants;
    private List<GWChannel> channels;
    private List<UserAbstract> users;

    public List<GWChannelParticipant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<GWChannelParticipant> participants) {
        this.participants = participants;
    }

    public List<GWChannel> getChannels() {
        return channels;
    }

    public void setChannels(List<GWChannel> channels) {
        this.channels = channels;
    }

    public List<UserAbstract> getUsers() {
        return users;
    }

    public void setUsers(List<UserAbstract> users) {
        this.users = users;
    }
}
