/*
 * Channel-search screen actions: setting or clearing a term, loading the next page and closing,
 * plus the adapter callbacks.
 */
package org.solvoto.app.rx.domain.messenger.channel.inputs;

import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelSearchAdapterActivity;

public interface ChannelSearchInputs extends ChannelSearchAdapterActivity.Delegate {
    void activityFinished();
    void searchTerm(String term);
    void searchClear();
    void nextPage();
}
