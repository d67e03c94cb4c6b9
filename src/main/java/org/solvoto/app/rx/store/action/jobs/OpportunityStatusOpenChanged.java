/*
 * Carries a boxed Boolean open flag as an Action; because it is boxed, the stored value can also
 * be null, and getOpened returns it unchanged.
 */
package org.solvoto.app.rx.store.action.jobs;

import org.solvoto.app.rx.store.Action;

public class OpportunityStatusOpenChanged implements Action {

    private Boolean _isOpened;

    public OpportunityStatusOpenChanged(Boolean isOpened) {
        this._isOpened = isOpened;
    }

    public Boolean getOpened() {
        return _isOpened;
    }

    public void setOpened(Boolean opened) {
        _isOpened = opened;
    }

}
