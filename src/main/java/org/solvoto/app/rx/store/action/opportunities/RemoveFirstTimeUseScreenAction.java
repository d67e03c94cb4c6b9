/*
 * Carries one Boolean as an Action, read through getDoRemove and replaceable through setDoRemove.
 */
package org.solvoto.app.rx.store.action.opportunities;

import org.solvoto.app.rx.store.Action;

public class RemoveFirstTimeUseScreenAction implements Action {
    /**
     * A wrapper rather than a primitive, so it may be null as well as true or false.
     */
    private Boolean doRemove;

    public RemoveFirstTimeUseScreenAction(Boolean doRemove) {
        this.doRemove = doRemove;
    }

    public Boolean getDoRemove() {
        return doRemove;
    }

    public void setDoRemove(Boolean doRemove) {
        this.doRemove = doRemove;
    }
}
