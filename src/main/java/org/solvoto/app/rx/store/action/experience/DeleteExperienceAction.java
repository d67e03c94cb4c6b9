/*
 * Action carrying one GwExperienceEntry in a public final field, read directly rather than through
 * a getter and fixed after construction.
 */
package org.solvoto.app.rx.store.action.experience;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.Action;

public class DeleteExperienceAction implements Action {
    public final GwExperienceEntry experience;

    public DeleteExperienceAction(GwExperienceEntry experience) {
        this.experience = experience;
    }
}
