/*
 * Carries a primitive long channel id and a UserAbstract as an Action; the constructor sets both,
 * and each can be replaced by its own setter.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.store.Action;

public class ChannelModeratorCreatedAction implements Action {
    long channelId;

    public ChannelModeratorCreatedAction(long channelId, UserAbstract user) {
        this.channelId = channelId;
        this.user = user;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    /**
     * Declared after the accessors but still assigned in the constructor, because field order does
     * not affect that.
     */
    UserAbstract user;


    public UserAbstract getUser() {
        return user;
    }

    public void setUser(UserAbstract user) {
        this.user = user;
    }
}
