/*
 * Carries one Boolean as an Action, read through getDoShow and replaceable through setDoShow.
 */
package org.solvoto.app.rx.store.action.opportunities;

import org.solvoto.app.rx.store.Action;

public class DisplayFirstTimeUseScreenAction implements Action {
    /**
     * A wrapper rather than a primitive, so it may be null as well as true or false.
     */
    private Boolean doShow;

    public DisplayFirstTimeUseScreenAction(Boolean doShow) {
        this.doShow = doShow;
    }

    public Boolean getDoShow() {
        return doShow;
    }

    public void setDoShow(Boolean doShow) {
        this.doShow = doShow;
    }
}
