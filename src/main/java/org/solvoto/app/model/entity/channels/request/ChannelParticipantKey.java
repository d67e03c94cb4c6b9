/*
 * Pairs a user id with a channel id in one serializable value; the empty constructor leaves both
 * ids at zero.
 */
package org.solvoto.app.model.entity.channels.request;

import java.io.Serializable;

public class ChannelParticipantKey implements Serializable {
    protected long user_id;        // id of the user
    protected long channel_id;    // id of the channel

    public ChannelParticipantKey() {
    }

    public ChannelParticipantKey(long user_id, long channel_id) {
        this.user_id = user_id;
        this.channel_id = channel_id;
    }

    public long getUserId() {
        return this.user_id;
    }

    public long getChannelId() {
        return this.channel_id;
    }
}
