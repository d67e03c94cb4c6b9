/*
 * Carries one GWChannel as an Action; the channel is fixed at construction, since the class has no
 * setter.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.store.Action;

public class ChannelAddedAction implements Action {
    GWChannel channel;

    public ChannelAddedAction(GWChannel channel) {
        this.channel = channel;
    }

    public GWChannel getChannel() {
        return channel;
    }
}
