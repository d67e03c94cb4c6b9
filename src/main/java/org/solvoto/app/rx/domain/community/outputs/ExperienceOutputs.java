package org.solvoto.app.rx.domain.community.outputs;

import io.reactivex.Observable;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface ExperienceOutputs {

    /**
     * Emits when a new experience must be shown
     */
    Observable<GwExperienceEntry> experienceLoaded();

    /**
     * Emits a Long each time a user profile should be opened.
     */
    Observable<Long> showUserProfile();
}
