/*
 * Action with one public final GwExperienceEntry, fixed once constructed and read by handlers
 * straight from the field.
 */
package org.solvoto.app.rx.store.action.experience;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.Action;

public class UpdateExperienceAction implements Action {
    public final GwExperienceEntry experience;

    public UpdateExperienceAction(GwExperienceEntry experience) {
        this.experience = experience;
    }
}
