/*
 * Immutable message holding the new interest list by reference; it is not copied, so the sender's
 * later edits show through getInterests.
 */
package org.solvoto.app.rx.store.action.person;

import java.util.List;

import org.solvoto.app.rx.store.Action;

/**
 * The user's new interests.
 */
public class PersonInterestChangedAction implements Action {
    private final List<String> interests;

    public PersonInterestChangedAction(List<String> interests) {
        this.interests = interests;
    }

    public List<String> getInterests() {
        return interests;
    }
}
