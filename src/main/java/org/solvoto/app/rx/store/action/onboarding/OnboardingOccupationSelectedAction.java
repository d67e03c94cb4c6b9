/*
 * Immutable message carrying the chosen occupation string as given; it is neither trimmed nor
 * checked for null or empty here.
 */
package org.solvoto.app.rx.store.action.onboarding;

import org.solvoto.app.rx.store.Action;

/**
 * The occupation chosen during onboarding.
 */
public class OnboardingOccupationSelectedAction implements Action {
    private final String occupation;

    public OnboardingOccupationSelectedAction(String occupation) {
        this.occupation = occupation;
    }

    public String getOccupation() {
        return occupation;
    }
}
