/*
 * Action wrapping one GwExperienceEntry; the constructor sets the private field, getExperience
 * reads it, and setExperience replaces it after the action exists.
 */
package org.solvoto.app.rx.store.action.experience;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.Action;

public class LikeExperienceAction implements Action {

    private GwExperienceEntry experience;

    public LikeExperienceAction(GwExperienceEntry experience) {
        this.experience = experience;
    }

    public GwExperienceEntry getExperience() {
        return experience;
    }

    public void setExperience(GwExperienceEntry experience) {
        this.experience = experience;
    }
}
