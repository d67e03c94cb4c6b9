package org.solvoto.app.rx.domain.me.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/**
 * UI outputs for the best experience screen.
 */
public interface BestExperienceActivityOutputs {
    /**
     * Emits the experiences to display
     */
    Observable<List<GwExperienceEntry>> experiences();

    /**
     * Emit when a experience is selected and we should finish this process
     */
    Observable<Boolean> experienceSelected();

    /**
     * Emits whether the experience list is refreshing.
     */
    Observable<Boolean> isRefreshing();

}
