/*
 * Counterpart of ExperienceLikedAction holding the unliked GwExperienceEntry; the constructor
 * assigns the private field once, and only getUnlikedExperience exposes it.
 */
package org.solvoto.app.rx.store.action.experience;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.Action;

public class ExperienceUnlikedAction implements Action {
    private GwExperienceEntry unlikedExperience;

    public ExperienceUnlikedAction(GwExperienceEntry unlikedExperience) {
        this.unlikedExperience = unlikedExperience;
    }

    public GwExperienceEntry getUnlikedExperience() {
        return unlikedExperience;
    }

}
