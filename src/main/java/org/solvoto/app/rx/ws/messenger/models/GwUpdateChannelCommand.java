/*
 * Asks for an existing channel to be updated. It sends the channel id as "channel_id" and the
 * changed data under "channel".
 */
package org.solvoto.app.rx.ws.messenger.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwUpdateChannelCommand {
    Long channelId;
    /**
     * Unannotated, this field gets its key "channel" from its name and getter, the same as in the
     * create command.
     */
    GwCreateUpdateChannelData channel;
    private static final String FIELD_CHANNEL_ID = "channel_id";


    /**
     * The channel id is boxed and not checked, so a null id is kept and sent as null.
     */
    public GwUpdateChannelCommand(Long channelId, GwCreateUpdateChannelData channel) {
        this.channelId = channelId;
        this.channel = channel;
    }

    @JsonProperty(FIELD_CHANNEL_ID)
    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public GwCreateUpdateChannelData getChannel() {
        return channel;
    }

    public void setChannel(GwCreateUpdateChannelData channel) {
        this.channel = channel;
    }
}
