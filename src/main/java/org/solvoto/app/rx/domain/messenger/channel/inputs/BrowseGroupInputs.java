/*
 * Actions a group-browse screen sends to its logic: paging the feed, and setting, clearing or
 * paging a search, plus both adapters' delegate callbacks.
 */
package org.solvoto.app.rx.domain.messenger.channel.inputs;

import org.solvoto.app.rx.domain.messenger.channel.adapters.BrowseGroupAdapter;
import org.solvoto.app.rx.domain.messenger.channel.adapters.BrowseSearchAdapter;

public interface BrowseGroupInputs extends BrowseGroupAdapter.Delegate, BrowseSearchAdapter.Delegate {
    void feedNextPage();
    void searchClear();
    void searchTerm(String term);
    void searchNextPage();
}
