/*
 * Carries one Boolean flag as an Action, read through getAllowed and replaceable through
 * setAllowed.
 */
package org.solvoto.app.rx.store.action.onboarding;

import org.solvoto.app.rx.store.Action;

public class OnboardingDoShowLocation implements Action {
    /**
     * A wrapper rather than a primitive, so it may hold null.
     */
    private Boolean isAllowed;

    public OnboardingDoShowLocation(Boolean isAllowed) {
        this.isAllowed = isAllowed;
    }

    public Boolean getAllowed() {
        return isAllowed;
    }

    public void setAllowed(Boolean allowed) {
        isAllowed = allowed;
    }
}
