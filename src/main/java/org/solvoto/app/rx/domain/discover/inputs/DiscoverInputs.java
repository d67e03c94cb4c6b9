/*
 * Declares the discover screen's input events (pull-to-refresh, view resume and refresh-on-resume)
 * on top of the adapter's delegate callbacks.
 */
package org.solvoto.app.rx.domain.discover.inputs;

import org.solvoto.app.rx.domain.discover.adapters.DiscoverAdapter;

public interface DiscoverInputs extends DiscoverAdapter.Delegate {
    void pullToRefresh();

    void viewResumed();

    void refreshedOnResume();
}
