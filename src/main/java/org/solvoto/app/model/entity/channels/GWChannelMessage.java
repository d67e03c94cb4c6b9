package org.solvoto.app.model.entity.channels;

import com.google.gson.annotations.SerializedName;

import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;

/**
 * Channel message. channelId comes from "channel_id" and is 0 when the key is absent.
 */
public class GWChannelMessage extends GWBaseMessage {
    @SerializedName("channel_id")
    private long channelId;

    public long getChannelId() {
        return this.channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }
}
