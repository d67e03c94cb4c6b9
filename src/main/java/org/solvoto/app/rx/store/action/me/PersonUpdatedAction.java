/*
 * Carries one Person as an Action through a public field set by the constructor.
 */
package org.solvoto.app.rx.store.action.me;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.store.Action;

public class PersonUpdatedAction implements Action {
    public Person person;

    public PersonUpdatedAction(Person person) {
        this.person = person;
    }
}
