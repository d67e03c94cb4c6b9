/*
 * Carries one Boolean as an Action, read through getDoSave and replaceable through setDoSave.
 */
package org.solvoto.app.rx.store.action.peopleOnboarding;

import org.solvoto.app.rx.store.Action;

public class SaveDataAction implements Action {
    /**
     * A wrapper rather than a primitive, so it may be null.
     */
    private Boolean doSave;

    public SaveDataAction(Boolean doSave) {
        this.doSave = doSave;
    }

    public Boolean getDoSave() {
        return doSave;
    }

    public void setDoSave(Boolean doSave) {
        this.doSave = doSave;
    }
}
