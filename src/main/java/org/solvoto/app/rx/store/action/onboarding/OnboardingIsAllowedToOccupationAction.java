/*
 * Carries one Boolean flag as an Action, read through getAllowed and replaceable through
 * setAllowed.
 */
package org.solvoto.app.rx.store.action.onboarding;

import org.solvoto.app.rx.store.Action;

public class OnboardingIsAllowedToOccupationAction implements Action {
    /**
     * A wrapper rather than a primitive, so it may hold null as well as true or false.
     */
    private Boolean isAllowed;

    public OnboardingIsAllowedToOccupationAction(Boolean isAllowed) {
        this.isAllowed = isAllowed;
    }

    public Boolean getAllowed() {
        return isAllowed;
    }

    public void setAllowed(Boolean allowed) {
        isAllowed = allowed;
    }
}
