package org.solvoto.app.rx.store.action.peopleOnboarding;

import org.solvoto.app.rx.store.Action;

/**
 * The id of the screen to take out of the onboarding.
 */
public class PeopleOnboardingRemoveScreenAction implements Action {
    private final String screen;

    public PeopleOnboardingRemoveScreenAction(String screen) {
        this.screen = screen;
    }

    public String getScreen() {
        return screen;
    }
}
