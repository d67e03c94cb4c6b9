package org.solvoto.app.rx.store.action.peopleOnboarding;

import java.util.List;

import org.solvoto.app.rx.module.contactBook.Contact;
import org.solvoto.app.rx.store.Action;

/**
 * The phone contacts who are already users, before the already followed ones are filtered out.
 */
public class PeopleOnboardingSolvotoContactAction implements Action {
    private final List<Contact> contactList;

    public PeopleOnboardingSolvotoContactAction(List<Contact> contactList) {
        this.contactList = contactList;
    }

    public List<Contact> getContactList() {
        return contactList;
    }
}
