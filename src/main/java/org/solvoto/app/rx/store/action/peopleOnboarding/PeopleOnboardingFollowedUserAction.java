/*
 * Immutable message holding the just-followed contacts by reference; the list is not copied, so
 * the sender's later edits show through getContacts.
 */
package org.solvoto.app.rx.store.action.peopleOnboarding;

import java.util.List;

import org.solvoto.app.rx.module.contactBook.Contact;
import org.solvoto.app.rx.store.Action;

/**
 * The contacts just followed.
 */
public class PeopleOnboardingFollowedUserAction implements Action {
    private final List<Contact> contacts;

    public PeopleOnboardingFollowedUserAction(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public List<Contact> getContacts() {
        return contacts;
    }
}
