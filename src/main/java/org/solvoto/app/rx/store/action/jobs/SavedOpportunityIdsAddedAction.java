/*
 * Carries a List of Long opportunity ids as an Action. The constructor's savedOpportunities
 * argument is stored as the savedOpportunityIds field, whose reference the getter returns and the
 * setter replaces.
 */
package org.solvoto.app.rx.store.action.jobs;

import java.util.List;

import org.solvoto.app.rx.store.Action;

public class SavedOpportunityIdsAddedAction implements Action {
    private List<Long> savedOpportunityIds;

    public SavedOpportunityIdsAddedAction(List<Long> savedOpportunities) {
        this.savedOpportunityIds = savedOpportunities;
    }

    public List<Long> getSavedOpportunityIds() {
        return savedOpportunityIds;
    }

    public void setSavedOpportunityIds(List<Long> savedOpportunityIds) {
        this.savedOpportunityIds = savedOpportunityIds;
    }

}
