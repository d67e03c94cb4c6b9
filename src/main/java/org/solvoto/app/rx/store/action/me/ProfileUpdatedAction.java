/*
 * Carries a Person, held in a field named profile, as an Action set at construction.
 */
package org.solvoto.app.rx.store.action.me;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.store.Action;

public class ProfileUpdatedAction implements Action {
    public Person profile;

    public ProfileUpdatedAction(Person profile) {
        this.profile = profile;
    }
}
