/*
 * Asks for one user's participation in a channel to be updated. It serializes as "user_id",
 * "channel_id" and a nested "channel_participant" object. That nested object is a
 * GWChannelUpdateParams built by the constructor.
 */
package org.solvoto.app.rx.ws.messenger.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwChannelUpdateCommand {

    private Long userId;
    private Long channelId;
    private GWChannelUpdateParams channelParticipant;


    private static final String FIELD_USER_ID = "user_id";
    private static final String FIELD_CHANNEL_ID = "channel_id";
    private static final String FIELD_CHANNEL_PARTICIPANT = "channel_participant";


    /**
     * Building the nested params stamps last_seen with the current UTC time. The timestamp
     * therefore reflects when the command was created, not when it is sent.
     */
    public GwChannelUpdateCommand(long userId, long channelId, boolean starred) {
        this.userId = userId;
        this.channelId = channelId;
        this.channelParticipant = new GWChannelUpdateParams(starred);
    }

    @JsonProperty(FIELD_USER_ID)
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @JsonProperty(FIELD_CHANNEL_ID)
    public Long getChannelId() {
        return channelId;
    }

    @JsonProperty(FIELD_CHANNEL_PARTICIPANT)
    public GWChannelUpdateParams getChannelParticipant() {
        return channelParticipant;
    }

    public void setChannelParticipant(GWChannelUpdateParams channelParticipant) {
        this.channelParticipant = channelParticipant;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }
}
