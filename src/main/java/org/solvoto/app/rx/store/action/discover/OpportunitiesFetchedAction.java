/*
 * Action carrying a list of GwContent items under the name opportunities; the constructor sets the
 * private list, and setOpportunities can later swap in a different reference.
 */
package org.solvoto.app.rx.store.action.discover;

import java.util.List;

import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.store.Action;

public class OpportunitiesFetchedAction implements Action {

    private List<GwContent> opportunities;

    public OpportunitiesFetchedAction(List<GwContent> opportunities) {
        this.opportunities = opportunities;
    }

    public List<GwContent> getOpportunities() {
        return opportunities;
    }

    public void setOpportunities(List<GwContent> opportunities) {
        this.opportunities = opportunities;
    }
}
