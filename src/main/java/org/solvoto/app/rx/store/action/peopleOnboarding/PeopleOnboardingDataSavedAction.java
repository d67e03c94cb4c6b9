/*
 * Carries a boxed Boolean, so the flag may also be null; a caller unboxing a null getSaved result
 * gets a NullPointerException.
 */
package org.solvoto.app.rx.store.action.peopleOnboarding;

import org.solvoto.app.rx.store.Action;

/**
 * Whether the current screen's data was saved.
 */
public class PeopleOnboardingDataSavedAction implements Action {
    private final Boolean saved;

    public PeopleOnboardingDataSavedAction(Boolean saved) {
        this.saved = saved;
    }

    public Boolean getSaved() {
        return saved;
    }
}
