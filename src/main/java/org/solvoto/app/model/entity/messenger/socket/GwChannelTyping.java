/*
 * Wraps the user who is typing in a channel. The field is public, so it can be read or set
 * directly as well as through the accessors.
 */
package org.solvoto.app.model.entity.messenger.socket;

import java.io.Serializable;

public class GwChannelTyping implements Serializable {

    public GwChannelTyping(GwChannelTypingUser user) {
        this.user = user;
    }

    public GwChannelTypingUser user;

    public GwChannelTypingUser getUser() {
        return user;
    }

    public void setUser(GwChannelTypingUser user) {
        this.user = user;
    }
}
