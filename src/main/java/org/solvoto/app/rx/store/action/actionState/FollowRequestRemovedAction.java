package org.solvoto.app.rx.store.action.actionState;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.store.Action;

/**
 * The person whose follow request was answered, to be taken out of the request lists.
 */
public class FollowRequestRemovedAction implements Action {
    private final Person person;

    public FollowRequestRemovedAction(Person person) {
        this.person = person;
    }

    public Person getPerson() {
        return person;
    }
}
