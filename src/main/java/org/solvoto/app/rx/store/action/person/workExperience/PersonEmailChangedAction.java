/*
 * Immutable message carrying the new e-mail address exactly as given; no format or null check is
 * made here.
 */
package org.solvoto.app.rx.store.action.person.workExperience;

import org.solvoto.app.rx.store.Action;

/**
 * The user's new e-mail address.
 */
public class PersonEmailChangedAction implements Action {
    private final String email;

    public PersonEmailChangedAction(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
