package org.solvoto.app.rx.store.action.peopleOnboarding;

import org.solvoto.app.rx.store.Action;

/**
 * The id of the onboarding screen now shown.
 */
public class PeopleOnboardingScreenAction implements Action {
    private final String screenId;

    public PeopleOnboardingScreenAction(String screenId) {
        this.screenId = screenId;
    }

    public String getScreenId() {
        return screenId;
    }
}
