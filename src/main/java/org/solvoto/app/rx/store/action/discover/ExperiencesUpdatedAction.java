/*
 * Carries a list of GwExperienceEntry items as an Action; the list is private and reachable only
 * through experiences(), which returns the stored reference.
 */
package org.solvoto.app.rx.store.action.discover;

import java.util.List;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.Action;

public class ExperiencesUpdatedAction implements Action {
    private List<GwExperienceEntry> experiences;

    public ExperiencesUpdatedAction(List<GwExperienceEntry> experiences) {
        this.experiences = experiences;
    }

    public List<GwExperienceEntry> experiences() {
        return experiences;
    }
}
