/*
 * Carries a List of GWChannel as an Action, with a getter and a setter over that one field.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.store.Action;

public class UserChannelsFetchedAction implements Action {

    /**
     * The list reference is kept as given, so changes made to it elsewhere show through
     * getUserChannels; an empty list is stored like any other.
     */
    List<GWChannel> userChannels;

    public UserChannelsFetchedAction(List<GWChannel> userChannels) {
        this.userChannels = userChannels;
    }

    public List<GWChannel> getUserChannels() {
        return userChannels;
    }

    public void setUserChannels(List<GWChannel> userChannels) {
        this.userChannels = userChannels;
    }
}
