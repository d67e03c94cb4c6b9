/*
 * Declares the actions a thread-list screen takes in: the adapter delegate's callbacks,
 * create-thread clicks, and opening a filter and choosing one by position.
 */
package org.solvoto.app.rx.domain.messenger.thread.inputs;

import org.solvoto.app.rx.domain.messenger.base.MessengerBaseInputs;
import org.solvoto.app.rx.domain.messenger.thread.adapters.ThreadListAdapter;

public interface ThreadListInputs extends  ThreadListAdapter.Delegate, MessengerBaseInputs {
    @Override void onCreateThreadClick();

    void onFilterClicked();

    void onFilterSelected(int position);
}
