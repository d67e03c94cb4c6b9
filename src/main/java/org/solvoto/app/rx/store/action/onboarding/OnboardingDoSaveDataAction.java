/*
 * Carries a pair of a string and a Boolean as an Action, stored by reference and replaceable
 * through setAction.
 */
package org.solvoto.app.rx.store.action.onboarding;

import androidx.core.util.Pair;

import org.solvoto.app.rx.store.Action;

public class OnboardingDoSaveDataAction implements Action {
    /**
     * The Boolean in the pair is a wrapper, so it can be null as well as true or false.
     */
    private Pair<String, Boolean> action;

    public OnboardingDoSaveDataAction(Pair<String, Boolean> action) {
        this.action = action;
    }

    public Pair<String, Boolean> getAction() {
        return action;
    }

    public void setAction(Pair<String, Boolean> action) {
        this.action = action;
    }
}
