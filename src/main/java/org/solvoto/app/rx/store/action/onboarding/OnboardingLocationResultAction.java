/*
 * Carries a pair of a string and an Android Intent as an Action, replaceable through
 * setStringIntentPair.
 */
package org.solvoto.app.rx.store.action.onboarding;

import android.content.Intent;

import androidx.core.util.Pair;

import org.solvoto.app.rx.store.Action;

public class OnboardingLocationResultAction implements Action {
    /**
     * The Intent is held by reference, so any later change the caller makes to that Intent also
     * shows through getStringIntentPair.
     */
    private Pair<String, Intent> stringIntentPair;

    public OnboardingLocationResultAction(Pair<String, Intent> stringIntentPair) {
        this.stringIntentPair = stringIntentPair;
    }

    public Pair<String, Intent> getStringIntentPair() {
        return stringIntentPair;
    }

    public void setStringIntentPair(Pair<String, Intent> stringIntentPair) {
        this.stringIntentPair = stringIntentPair;
    }
}
