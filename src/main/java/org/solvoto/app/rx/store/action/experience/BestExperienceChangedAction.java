/*
 * Action carrying two GwExperienceEntry values, ogBest and newBest, so a handler sees both sides
 * of a change in one object. The constructor takes them in that order, ogBest first, and each can
 * be replaced later through its own setter.
 */
package org.solvoto.app.rx.store.action.experience;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.Action;

public class BestExperienceChangedAction implements Action {

    private GwExperienceEntry ogBest;
    private GwExperienceEntry newBest;

    public BestExperienceChangedAction(GwExperienceEntry ogBest, GwExperienceEntry newBest) {
        this.ogBest = ogBest;
        this.newBest = newBest;
    }

    public GwExperienceEntry getOgBest() {
        return ogBest;
    }

    public void setOgBest(GwExperienceEntry ogBest) {
        this.ogBest = ogBest;
    }

    public GwExperienceEntry getNewBest() {
        return newBest;
    }

    public void setNewBest(GwExperienceEntry newBest) {
        this.newBest = newBest;
    }
}
