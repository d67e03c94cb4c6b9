package org.solvoto.app.rx.ws.messenger.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * Answers a request to join a channel: the parent's user_id and channel_id plus the "action"
 * ("accept" or "deny").
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwGatewayAcceptDenyCommand extends GwGatewayChannelCommand {

    String action;

    public GwGatewayAcceptDenyCommand(long userId, long channelId, String action) {
        super(userId, channelId);
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
