package org.solvoto.app.rx.store.action.person.flags;

import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.rx.store.Action;

/**
 * A flag set on the user; it replaces a flag with the same key.
 */
public class PersonFlagsAddedAction implements Action {
    private final Flag flag;

    public PersonFlagsAddedAction(Flag flag) {
        this.flag = flag;
    }

    public Flag getFlag() {
        return flag;
    }
}
