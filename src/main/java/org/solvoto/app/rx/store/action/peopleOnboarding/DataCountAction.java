package org.solvoto.app.rx.store.action.peopleOnboarding;

import org.solvoto.app.rx.store.Action;

/**
 * The number of contacts now selected on the current screen.
 */
public class DataCountAction implements Action {
    private final Integer count;

    public DataCountAction(Integer count) {
        this.count = count;
    }

    public Integer getCount() {
        return count;
    }
}
