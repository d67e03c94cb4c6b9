package org.solvoto.app.model.entity.messenger.socket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user who is typing in a channel, as sent with a channel typing event.
 */
public class GwChannelTypingUser implements Serializable {
    public long id;
    @SerializedName("display_name")
    public String displayName;

    public GwChannelTypingUser(long id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
