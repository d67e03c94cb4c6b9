package org.solvoto.app.model.entity.channels;

/**
 * A user's request to join a closed channel. The field names match the JSON keys directly; channel
 * is only present when the server nests it.
 */
public class GwChannelJoinRequest {
    private long id;
    private long user_id;
    private long channel_id;
    private GWChannel channel;

    public long getId() {
        return id;
    }

    public long getUser_id() {
        return user_id;
    }

    public long getChannel_id() {
        return channel_id;
    }

    public GWChannel getChannel() {
        return channel;
    }
}
