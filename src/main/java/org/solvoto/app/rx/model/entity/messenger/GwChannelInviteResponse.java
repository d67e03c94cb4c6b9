/*
 * Builds a Jackson-serialized object that pairs a user id and a channel id, both handed to
 * ChannelParticipantKey, with an action string. Fields of any visibility are detected, and
 * getAction writes the action under the key "action".
 */
package org.solvoto.app.rx.model.entity.messenger;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.solvoto.app.model.entity.channels.request.ChannelParticipantKey;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwChannelInviteResponse extends ChannelParticipantKey {
    private static final String FIELD_ACTION = "action";
    String action;

    public GwChannelInviteResponse(long user_id, long channel_id, String action) {
        super(user_id, channel_id);
        this.action = action;
    }

    @JsonProperty(FIELD_ACTION)
    public String getAction() {
        return action;
    }
}
