package org.solvoto.app.model.entity.channels;

/**
 * A pending invitation of a user to a channel, with the id of the user who sent it. The field
 * names match the JSON keys directly.
 */
public class GwChannelInvitations {
    private long id;
    private long user_id;
    private long channel_id;
    private long invited_by;

    public long getId() {
        return id;
    }

    public long getUser_id() {
        return user_id;
    }

    public long getChannel_id() {
        return channel_id;
    }

    public long getInvited_by() {
        return invited_by;
    }
}
