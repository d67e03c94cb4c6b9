/*
 * Immutable message holding the contact list by reference: it is not copied, so later changes the
 * sender makes to that list show through getContacts.
 */
package org.solvoto.app.rx.store.action.peopleOnboarding;

import java.util.List;

import org.solvoto.app.rx.module.contactBook.Contact;
import org.solvoto.app.rx.store.Action;

/**
 * The phone contacts that can be invited.
 */
public class PeopleOnboardingContactAction implements Action {
    private final List<Contact> contacts;

    public PeopleOnboardingContactAction(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public List<Contact> getContacts() {
        return contacts;
    }
}
