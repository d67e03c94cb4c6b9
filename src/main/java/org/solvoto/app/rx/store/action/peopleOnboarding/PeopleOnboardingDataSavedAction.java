package org.solvoto.app.rx.store.action.peopleOnboarding;

import org.solvoto.app.rx.store.Action;

/**
 * Whether the current screen's data was saved.
 */
public class PeopleOnboardingDataSavedAction implements Action {
    private final Boolean aBoolean;

    public PeopleOnboardingDataSavedAction(Boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    public Boolean getaBoolean() {
        return aBoolean;
    }
}
