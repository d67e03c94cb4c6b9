/*
 * Mutable Action holding a list of GWThread with a getter and a setter.
 */
package org.solvoto.app.rx.store.action.messenger;

import java.util.List;

import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.rx.store.Action;

public class ThreadsFetchedAction implements Action {

    List<GWThread> threads;

    public ThreadsFetchedAction(List<GWThread> threads) {
        // Kept by reference, not copied; later edits to the list show through getThreads.
        this.threads = threads;
    }

    public List<GWThread> getThreads() {
        return threads;
    }

    public void setThreads(List<GWThread> threads) {
        this.threads = threads;
    }
}
