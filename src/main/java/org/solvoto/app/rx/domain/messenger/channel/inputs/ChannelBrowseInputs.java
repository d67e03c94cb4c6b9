/*
 * Actions from a channel-browse screen: closing, setting or clearing a search term and loading the
 * next page, plus the adapter callbacks.
 */
package org.solvoto.app.rx.domain.messenger.channel.inputs;

import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelBrowseAdapter;

public interface ChannelBrowseInputs extends ChannelBrowseAdapter.Delegate {
    void activityFinished();
    void searchTerm(String term);
    void searchClear();
    void nextPage();
}
