/*
 * Carries one GwJobPreferences object as an Action. The constructor stores the reference, and the
 * getter and setter read and replace the package-private field.
 */
package org.solvoto.app.rx.store.action.jobs;

import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.store.Action;

public class JobPreferencesUpdatedAction implements Action {
    GwJobPreferences preferences;


    public JobPreferencesUpdatedAction(GwJobPreferences preferences) {
        this.preferences = preferences;

    }

    public GwJobPreferences getPreferences() {
        return preferences;
    }

    public void setPreferences(GwJobPreferences preferences) {
        this.preferences = preferences;
    }

}
