package org.solvoto.app.rx.domain.me.inputs;

import org.solvoto.app.rx.domain.me.adapters.FollowRequestListAdapter;

/**
 * UI inputs for the follow request list screen.
 */
public interface FollowRequestListInputs extends FollowRequestListAdapter.Delegate {

    /**
     * Called when the UI view needs to be refreshed.
     */
    void refresh();

    /**
     * Call when the next page of follow requests should be loaded.
     */
    void nextPage();
}
