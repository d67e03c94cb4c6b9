/*
 * Carries one GWChannel as an Action; the constructor is the only place it is set, since no setter
 * is defined.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.store.Action;

public class ChannelUnfavoritedAction implements Action {
    GWChannel channel;

    public ChannelUnfavoritedAction(GWChannel channel) {
        this.channel = channel;
    }

    public GWChannel getChannel() {
        return channel;
    }
}
