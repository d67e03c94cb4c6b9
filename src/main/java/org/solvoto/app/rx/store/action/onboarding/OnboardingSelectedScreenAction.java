package org.solvoto.app.rx.store.action.onboarding;

import org.solvoto.app.rx.store.Action;

/**
 * The id of the onboarding screen now shown.
 */
public class OnboardingSelectedScreenAction implements Action {
    private final String action;

    public OnboardingSelectedScreenAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
