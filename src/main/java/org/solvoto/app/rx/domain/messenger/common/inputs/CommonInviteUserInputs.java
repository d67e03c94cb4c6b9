/*
 * Declares the actions an invite-user screen sends: search input, next page, clearing the search,
 * sending the invite and finishing. It also takes in the callbacks of the selected-user and
 * search-user adapters.
 */
package org.solvoto.app.rx.domain.messenger.common.inputs;

import org.solvoto.app.rx.domain.messenger.common.adapter.CommonSearchUserAdapter;
import org.solvoto.app.rx.domain.messenger.common.adapter.CommonSelectedUserAdapter;

public interface CommonInviteUserInputs extends CommonSelectedUserAdapter.Delegate, CommonSearchUserAdapter.Delegate {
    void searchTerm(String term);

    void nextPage();

    void searchClear();

    void proceedInvite();

    void activityFinished();
}
