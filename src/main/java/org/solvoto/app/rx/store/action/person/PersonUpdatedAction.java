package org.solvoto.app.rx.store.action.person;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.store.Action;

/**
 * The current user after an update made elsewhere; only passed on, not merged into the\nloaded person.
 */
public class PersonUpdatedAction implements Action {
    private final Person person;

    public PersonUpdatedAction(Person person) {
        this.person = person;
    }

    public Person getPerson() {
        return person;
    }
}
