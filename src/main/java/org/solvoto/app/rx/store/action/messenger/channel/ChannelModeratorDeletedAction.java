/*
 * Carries a channel id as a primitive long and a UserAbstract as an Action, matching
 * ChannelModeratorCreatedAction field for field.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.store.Action;

public class ChannelModeratorDeletedAction implements Action {
    long channelId;

    public ChannelModeratorDeletedAction(long channelId, UserAbstract user) {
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
     * Declared below the channel-id accessors; the constructor still sets it, since Java allows
     * use of fields declared later in the class.
     */
    UserAbstract user;

    public UserAbstract getUser() {
        return user;
    }

    public void setUser(UserAbstract user) {
        this.user = user;
    }
}
