/*
 * Carries a pair of a Contact and a Boolean as an Action, set in the constructor and replaceable
 * through setContact.
 */
package org.solvoto.app.rx.store.action.peopleOnboarding;

import androidx.core.util.Pair;

import org.solvoto.app.rx.module.contactBook.Contact;
import org.solvoto.app.rx.store.Action;

public class PeopleOnboardingSelectedFollowAction implements Action {
    /**
     * Holds the caller's Pair and Contact by reference, so later changes to that Contact also show
     * through getContact; nothing is checked for null.
     */
    private Pair<Contact, Boolean> contact;

    public PeopleOnboardingSelectedFollowAction(Pair<Contact, Boolean> contact) {
        this.contact = contact;
    }

    public Pair<Contact, Boolean> getContact() {
        return contact;
    }

    public void setContact(Pair<Contact, Boolean> contact) {
        this.contact = contact;
    }
}
