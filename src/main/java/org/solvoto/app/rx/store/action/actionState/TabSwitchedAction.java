package org.solvoto.app.rx.store.action.actionState;

import org.solvoto.app.rx.store.Action;

/**
 * The main screen's tab that is now shown.
 */
public class TabSwitchedAction implements Action {
    private final int currentTab;

    public TabSwitchedAction(int currentTab) {
        this.currentTab = currentTab;
    }

    public int getCurrentTab() {
        return currentTab;
    }
}
