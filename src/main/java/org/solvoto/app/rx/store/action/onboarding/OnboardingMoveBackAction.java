/*
 * Carries a pair of a string and a Boolean as an Action, with an optional Throwable; both fields
 * can be replaced through their setters.
 */
package org.solvoto.app.rx.store.action.onboarding;

import androidx.core.util.Pair;

import org.solvoto.app.rx.store.Action;

public class OnboardingMoveBackAction implements Action {
    private Pair<String, Boolean> action;
    /**
     * Stays null when the one-argument constructor is used; only the two-argument constructor or
     * setError gives it a value.
     */
    private Throwable error;

    public OnboardingMoveBackAction(Pair<String, Boolean> action) {
        this.action = action;
    }

    /**
     * Use this form to send the pair together with an error, such as a failure caught upstream.
     */
    public OnboardingMoveBackAction(Pair<String, Boolean> action, Throwable error) {
        this.action = action;
        this.error = error;
    }

    public Pair<String, Boolean> getAction() {
        return action;
    }

    public void setAction(Pair<String, Boolean> action) {
        this.action = action;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
