/*
 * Action carrying a list of GwExperienceEntry items in a public final field; handlers read it
 * directly, and the reference cannot be reassigned after construction.
 */
package org.solvoto.app.rx.store.action.experience;

import java.util.List;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.Action;

public class FetchUserExperiencesAction implements Action {
    public final List<GwExperienceEntry> experiences;

    public FetchUserExperiencesAction(List<GwExperienceEntry> experiences) {
        this.experiences = experiences;
    }
}
