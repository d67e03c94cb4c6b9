package org.solvoto.app.rx.store.action.actionState;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.store.Action;

/**
 * The person whose card is to be taken out of the card lists.
 */
public class DeletePersonCardAction implements Action {
    private final Person person;

    public DeletePersonCardAction(Person person) {
        this.person = person;
    }

    public Person getPerson() {
        return person;
    }
}
