/*
 * Wraps one GwExperienceEntry in an Action; the field is final, so the entry reference cannot be
 * swapped after construction.
 */
package org.solvoto.app.rx.store.action.experience.create;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.Action;

public class CreateExperienceAction implements Action {
    public final GwExperienceEntry experience;

    public CreateExperienceAction(GwExperienceEntry experience) {
        this.experience = experience;
    }

}
