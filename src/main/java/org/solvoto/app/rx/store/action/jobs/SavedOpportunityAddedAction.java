/*
 * Carries one GwUserCareerOpportunity as an Action. The constructor stores the given reference in
 * the private field; getSavedOpportunity returns that same reference, and setSavedOpportunity
 * replaces it.
 */
package org.solvoto.app.rx.store.action.jobs;

import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.store.Action;

public class SavedOpportunityAddedAction implements Action {
    private GwUserCareerOpportunity savedOpportunity;

    public SavedOpportunityAddedAction(GwUserCareerOpportunity savedOpportunity) {
        this.savedOpportunity = savedOpportunity;
    }

    public GwUserCareerOpportunity getSavedOpportunity() {
        return savedOpportunity;
    }

    public void setSavedOpportunity(GwUserCareerOpportunity savedOpportunity) {
        this.savedOpportunity = savedOpportunity;
    }

}
