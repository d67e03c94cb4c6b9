/*
 * Immutable message carrying the new about text exactly as given, with no trimming, length or null
 * check here.
 */
package org.solvoto.app.rx.store.action.person;

import org.solvoto.app.rx.store.Action;

/**
 * The user's new "about" text.
 */
public class PersonAboutChangedAction implements Action {
    private final String about;

    public PersonAboutChangedAction(String about) {
        this.about = about;
    }

    public String getAbout() {
        return about;
    }
}
