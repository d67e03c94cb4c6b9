package org.solvoto.app.rx.domain.me.inputs;

import org.solvoto.app.rx.domain.me.adapters.FollowerListAdapter;

/**
 * UI inputs for the follower list screen.
 */
public interface FollowerListInputs extends FollowerListAdapter.Delegate {

    /**
     * Called when the UI view needs to be refreshed.
     */
    void refresh();

    /**
     * Call when the next page of followers should be loaded.
     */
    void nextPage();
}
