/*
 * Carries a list of GwContent entries as an Action, replaceable through setEntries.
 */
package org.solvoto.app.rx.store.action.opportunities;

import java.util.List;

import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.store.Action;

public class AwardsFetchedAction implements Action {
    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getEntries.
     */
    private List<GwContent> entries;

    public AwardsFetchedAction(List<GwContent> entries) {
        this.entries = entries;
    }

    public List<GwContent> getEntries() {
        return entries;
    }

    public void setEntries(List<GwContent> entries) {
        this.entries = entries;
    }
}
