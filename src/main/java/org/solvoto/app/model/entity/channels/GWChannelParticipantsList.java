/*
 * Wraps the participants found under the key channel_participants; the getter returns null when
 * that key was absent.
 */
package org.solvoto.app.model.entity.channels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GWChannelParticipantsList {

    @SerializedName("channel_participants")
    List<GWChannelParticipant> channelParticipants;

    public List<GWChannelParticipant> getChannelParticipants() {
        return channelParticipants;
    }

    public void setChannelParticipants(List<GWChannelParticipant> channelParticipants) {
        this.channelParticipants = channelParticipants;
    }
}
