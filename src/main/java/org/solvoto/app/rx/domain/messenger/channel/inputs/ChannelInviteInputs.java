/*
 * Channel-invite screen actions: the adapter's delegate callbacks plus closing the screen.
 */
package org.solvoto.app.rx.domain.messenger.channel.inputs;

import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelInviteAdapter;

public interface ChannelInviteInputs extends ChannelInviteAdapter.Delegate {
    void activityFinished();
}
