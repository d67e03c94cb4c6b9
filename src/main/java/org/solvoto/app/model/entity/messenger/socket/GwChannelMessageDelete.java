/*
 * Names one channel message by its channel id and message id, and is the base that
 * GwChannelMessageUpdate extends with a vote and a message body.
 */
package org.solvoto.app.model.entity.messenger.socket;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Field visibility lets Jackson find the private fields, and the getters' JsonProperty names turn
 * them into "channel_id" and "channel_message_id".
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwChannelMessageDelete implements Serializable {

    private static final String FIELD_CHANNEL_ID = "channel_id";
    private static final String FIELD_CHANNEL_MESSAGE_ID = "channel_message_id";

    private long channelId;
    private long channelMessageId;

    /**
     * This is the only constructor, so both ids must be given.
     */
    public GwChannelMessageDelete(long channelId, long channelMessageId) {
        this.channelId = channelId;
        this.channelMessageId = channelMessageId;
    }

    @JsonProperty(FIELD_CHANNEL_ID)
    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    @JsonProperty(FIELD_CHANNEL_MESSAGE_ID)
    public long getChannelMessageId() {
        return channelMessageId;
    }

    public void setChannelMessageId(long channelMessageId) {
        this.channelMessageId = channelMessageId;
    }
}
