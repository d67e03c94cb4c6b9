/*
 * Base command naming a user and a channel, written as "user_id" and "channel_id". Ban commands
 * extend it.
 */
package org.solvoto.app.rx.ws.messenger.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwGatewayChannelCommand {
    /**
     * The fields are Long, so the constructor boxes its primitives. The setters alone can make
     * either field null.
     */
    private Long userId;
    private Long channelId;
    private static final String FIELD_USER_ID = "user_id";
    private static final String FIELD_CHANNEL_ID = "channel_id";

    public GwGatewayChannelCommand(long userId, long channelId) {
        this.userId = userId;
        this.channelId = channelId;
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

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }
}
