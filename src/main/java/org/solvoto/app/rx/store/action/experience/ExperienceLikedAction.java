/*
 * Action holding a single GwExperienceEntry, likedExperience; the field is private with a getter
 * and no setter, so it keeps the value set at construction.
 */
package org.solvoto.app.rx.store.action.experience;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.Action;

public class ExperienceLikedAction implements Action {
    private GwExperienceEntry likedExperience;

    public ExperienceLikedAction(GwExperienceEntry likedExperience) {
        this.likedExperience = likedExperience;
    }

    public GwExperienceEntry getLikedExperience() {
        return likedExperience;
    }

}
