/*
 * Adds a free-text reason to the user and channel ids of the base channel command. It is
 * serialized as "reason" from the field name.
 */
package org.solvoto.app.rx.ws.messenger.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwGatewayBanCommand extends GwGatewayChannelCommand {

    String reason;

    public GwGatewayBanCommand(long userId, long channelId,String reason) {
        super(userId, channelId);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
