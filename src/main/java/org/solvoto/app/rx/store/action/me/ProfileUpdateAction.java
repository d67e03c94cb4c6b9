/*
 * Carries one Profile entity as an Action in a public field assigned at construction.
 */
package org.solvoto.app.rx.store.action.me;

import org.solvoto.app.model.entity.Profile;
import org.solvoto.app.rx.store.Action;

public class ProfileUpdateAction implements Action {
    public Profile profile;

    public ProfileUpdateAction(Profile profile) {
        this.profile = profile;
    }
}
