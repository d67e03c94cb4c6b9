/*
 * Carries one GWChannel as an Action; the constructor is the only place it is set, because no
 * setter exists.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.store.Action;

public class ChannelFavoritedAction implements Action {
    GWChannel channel;

    public ChannelFavoritedAction(GWChannel channel) {
        this.channel = channel;
    }

    public GWChannel getChannel() {
        return channel;
    }
}
