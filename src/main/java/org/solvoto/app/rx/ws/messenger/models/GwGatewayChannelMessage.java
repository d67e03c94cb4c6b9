/*
 * Pairs a channel id with a realtime channel message for sending through the gateway. It is
 * Serializable, and Jackson and Gson both name the fields "channel_id" and "channel_message".
 */
package org.solvoto.app.rx.ws.messenger.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.solvoto.app.tools.realtime.data.ChannelMessage;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwGatewayChannelMessage implements Serializable {
    /**
     * These Gson names repeat the FIELD_ constants that Jackson uses on the getters. Keep both in
     * step so the two libraries produce identical JSON.
     */
    @SerializedName("channel_id")
    private long channelId;

    @SerializedName("channel_message")
    private ChannelMessage channelMessage;

    private static final String FIELD_CHANNEL_ID = "channel_id";
    private static final String FIELD_CHANNEL_MSG = "channel_message";


    /**
     * The channel id is a primitive, so it cannot be null. The message is stored by reference.
     */
    public GwGatewayChannelMessage(long channelId, ChannelMessage channelMessage) {
        this.channelId = channelId;
        this.channelMessage = channelMessage;
    }

    @JsonProperty(FIELD_CHANNEL_ID)
    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    @JsonProperty(FIELD_CHANNEL_MSG)
    public ChannelMessage getChannelMessage() {
        return channelMessage;
    }

    public void setChannelMessage(ChannelMessage channelMessage) {
        this.channelMessage = channelMessage;
    }

}
