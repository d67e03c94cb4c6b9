package org.solvoto.app.rx.domain.me.inputs;

import org.solvoto.app.rx.domain.me.adapters.FollowingListAdapter;

/**
 * UI inputs for the following list screen.
 */
public interface FollowingListInputs extends FollowingListAdapter.Delegate {

    /**
     * Called when the UI view needs to be refreshed.
     */
    void refresh();

    /**
     * Call when the next page of followed users should be loaded.
     */
    void nextPage();
}
