/*
 * Carries one Boolean as an Action. The field is final and has no setter, so its value, which may
 * be null, is fixed at construction.
 */
package org.solvoto.app.rx.store.action.opportunities;

import org.solvoto.app.rx.store.Action;

public class YoungProPrefModified implements Action {
    private final Boolean isModified;

    public YoungProPrefModified(Boolean isModified) {
        this.isModified = isModified;
    }

    public Boolean getModified() {
        return isModified;
    }
}
