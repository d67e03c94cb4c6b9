/*
 * Action carrying an experience id as a boxed Long, so the id may be null; the setter can replace
 * it after construction.
 */
package org.solvoto.app.rx.store.action.experience;

import org.solvoto.app.rx.store.Action;

public class OwnExperienceEditedAction implements Action {
    Long experienceId;

    public Long getExperienceId() {
        return experienceId;
    }

    public void setExperienceId(Long experienceId) {
        this.experienceId = experienceId;
    }

    public OwnExperienceEditedAction(Long experienceId) {
        this.experienceId = experienceId;
    }
}
