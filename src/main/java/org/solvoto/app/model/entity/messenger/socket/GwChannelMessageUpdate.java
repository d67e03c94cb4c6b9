/*
 * Extends a channel message reference with a vote and the changed message, so its JSON carries the
 * two inherited ids plus "vote" and "channel_message". One constructor sends a new message body
 * with the vote set to 1, and the other sends only a vote value.
 */
package org.solvoto.app.model.entity.messenger.socket;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import org.solvoto.app.tools.realtime.data.ChannelMessage;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwChannelMessageUpdate extends GwChannelMessageDelete implements Serializable {

    /**
     * Sets the vote to 1 together with the message.
     */
    public GwChannelMessageUpdate(long channelId, long channelMessageId, ChannelMessage channelMessage) {
        super(channelId, channelMessageId);
        this.channelMessage = channelMessage;
        this.vote = 1;
    }

    /**
     * The vote is boxed, so a null argument passes through unchanged.
     */
    public GwChannelMessageUpdate(long channelId, long channelMessageId, Integer vote) {
        super(channelId, channelMessageId);
        this.channelMessage = channelMessage;
        this.vote = vote;
    }


    /**
     * This is the Jackson key for channelMessage, while vote has no annotation and keeps its field
     * name.
     */
    private static final String FIELD_CHANNEL_MESSAGE = "channel_message";
    private Integer vote;
    private ChannelMessage channelMessage;

    public Integer getVote() {
        return vote;
    }

    public void setVote(Integer vote) {
        this.vote = vote;
    }

    @JsonProperty(FIELD_CHANNEL_MESSAGE)
    public ChannelMessage getChannelMessage() {
        return channelMessage;
    }

    public void setChannelMessage(ChannelMessage channelMessage) {
        this.channelMessage = channelMessage;
    }
}
