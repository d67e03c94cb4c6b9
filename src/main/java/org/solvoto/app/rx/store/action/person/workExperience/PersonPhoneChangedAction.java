/*
 * Immutable message carrying the new phone number as a plain string, unchecked and unnormalised
 * here.
 */
package org.solvoto.app.rx.store.action.person.workExperience;

import org.solvoto.app.rx.store.Action;

/**
 * The user's new phone number.
 */
public class PersonPhoneChangedAction implements Action {
    private final String phone;

    public PersonPhoneChangedAction(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
