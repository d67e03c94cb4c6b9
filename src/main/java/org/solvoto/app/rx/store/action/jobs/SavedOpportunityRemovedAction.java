/*
 * Carries one saved opportunity id as an Action. It is a primitive long, so it cannot be null, and
 * it sits in a private field with a getter and a setter.
 */
package org.solvoto.app.rx.store.action.jobs;

import org.solvoto.app.rx.store.Action;

public class SavedOpportunityRemovedAction implements Action {
    private long savedOpportunityId;

    public SavedOpportunityRemovedAction(long savedOpportunityId) {
        this.savedOpportunityId = savedOpportunityId;
    }

    public long getSavedOpportunityId() {
        return savedOpportunityId;
    }

    public void setSavedOpportunityId(long savedOpportunityId) {
        this.savedOpportunityId = savedOpportunityId;
    }

}
