/*
 * Immutable message holding, by reference and uncopied, the contacts selected together for
 * following; edits the sender makes to the list afterwards show through getContacts.
 */
package org.solvoto.app.rx.store.action.peopleOnboarding;

import java.util.List;

import org.solvoto.app.rx.module.contactBook.Contact;
import org.solvoto.app.rx.store.Action;

/**
 * All users among the contacts, selected at once for following.
 */
public class PeopleOnboardingSelectedAllFollowAction implements Action {
    private final List<Contact> contacts;

    public PeopleOnboardingSelectedAllFollowAction(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public List<Contact> getContacts() {
        return contacts;
    }
}
