/*
 * Immutable message holding, by reference and uncopied, every contact selected together for
 * inviting; later edits to the list by its sender show through getContacts.
 */
package org.solvoto.app.rx.store.action.peopleOnboarding;

import java.util.List;

import org.solvoto.app.rx.module.contactBook.Contact;
import org.solvoto.app.rx.store.Action;

/**
 * All contacts, selected at once for inviting.
 */
public class PeopleOnboardingSelectedAllInviteAction implements Action {
    private final List<Contact> contacts;

    public PeopleOnboardingSelectedAllInviteAction(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public List<Contact> getContacts() {
        return contacts;
    }
}
