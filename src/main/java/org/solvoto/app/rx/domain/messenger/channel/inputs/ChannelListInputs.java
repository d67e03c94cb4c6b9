package org.solvoto.app.rx.domain.messenger.channel.inputs;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.domain.messenger.base.MessengerBaseInputs;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelListAdapter;

/**
 * One interface for every channel list action, so adapter callbacks and base messenger inputs reach
 * the same implementation.
 */
public interface ChannelListInputs extends ChannelListAdapter.Delegate, MessengerBaseInputs {

    /**
     * The filter is the id of the option chosen in the channel filter sheet.
     */
    void onFilterSelected(int filterType);

    void channelMuteUnMute(GWChannel channel);

    void channelFavUnFav(GWChannel channel);

    void channelLeave(GWChannel channel);
}
