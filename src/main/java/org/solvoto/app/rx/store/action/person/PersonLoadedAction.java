package org.solvoto.app.rx.store.action.person;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.store.Action;

/**
 * The current user as just loaded from the server.
 */
public class PersonLoadedAction implements Action {
    private final Person person;

    public PersonLoadedAction(Person person) {
        this.person = person;
    }

    public Person getPerson() {
        return person;
    }
}
