/*
 * Carries a pair of a string and a Boolean as an Action, set in the constructor and replaceable
 * through setStringBoolPair.
 */
package org.solvoto.app.rx.store.action.onboarding;

import androidx.core.util.Pair;

import org.solvoto.app.rx.store.Action;

public class OnboardingDiscoverSolvotoAction implements Action {
    /**
     * Stores the caller's Pair reference without a check, so the pair itself or either of its
     * values may be null.
     */
    private Pair<String, Boolean> stringBoolPair;

    public OnboardingDiscoverSolvotoAction(Pair<String, Boolean> stringBoolPair) {
        this.stringBoolPair = stringBoolPair;
    }

    public Pair<String, Boolean> getStringBoolPair() {
        return stringBoolPair;
    }

    public void setStringBoolPair(Pair<String, Boolean> stringBoolPair) {
        this.stringBoolPair = stringBoolPair;
    }
}
