/*
 * Immutable message carrying the new occupation string exactly as given, with no null or empty
 * check here.
 */
package org.solvoto.app.rx.store.action.person;

import org.solvoto.app.rx.store.Action;

/**
 * The user's new occupation.
 */
public class PersonOccupationChangedAction implements Action {
    private final String occupation;

    public PersonOccupationChangedAction(String occupation) {
        this.occupation = occupation;
    }

    public String getOccupation() {
        return occupation;
    }
}
