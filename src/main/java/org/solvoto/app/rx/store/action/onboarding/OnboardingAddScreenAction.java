/*
 * Carries one pair of two strings as an Action, set in the constructor and replaceable later
 * through the setter.
 */
package org.solvoto.app.rx.store.action.onboarding;

import androidx.core.util.Pair;

import org.solvoto.app.rx.store.Action;

public class OnboardingAddScreenAction implements Action {
    /**
     * Stores the caller's Pair reference as given; nothing checks it, so a null pair or null
     * strings inside it pass through unchanged.
     */
    private Pair<String, String> stringStringPair;

    public OnboardingAddScreenAction(Pair<String, String> stringStringPair) {
        this.stringStringPair = stringStringPair;
    }

    public Pair<String, String> getStringStringPair() {
        return stringStringPair;
    }

    public void setStringStringPair(Pair<String, String> stringStringPair) {
        this.stringStringPair = stringStringPair;
    }
}
