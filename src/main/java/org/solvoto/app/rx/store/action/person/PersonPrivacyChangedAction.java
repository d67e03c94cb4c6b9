/*
 * Immutable message carrying the new privacy value as a free string; nothing here restricts it to
 * known settings.
 */
package org.solvoto.app.rx.store.action.person;

import org.solvoto.app.rx.store.Action;

/**
 * The user's new privacy setting.
 */
public class PersonPrivacyChangedAction implements Action {
    private final String privacy;

    public PersonPrivacyChangedAction(String privacy) {
        this.privacy = privacy;
    }

    public String getPrivacy() {
        return privacy;
    }
}
