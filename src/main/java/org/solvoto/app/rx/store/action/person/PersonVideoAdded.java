package org.solvoto.app.rx.store.action.person;

import org.solvoto.app.model.entity.link.Link;
import org.solvoto.app.rx.store.Action;

/**
 * The video link added to the user's profile.
 */
public class PersonVideoAdded implements Action {
    private final Link link;

    public PersonVideoAdded(Link link) {
        this.link = link;
    }

    public Link getLink() {
        return link;
    }
}
