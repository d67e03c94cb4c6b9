/*
 * Declares RxJava streams for a post opened from a deep link: the loaded entry, whether to show
 * comments, and two distinct errors, failing to load versus not found.
 */
package org.solvoto.app.rx.domain.posts.outputs;

import io.reactivex.Observable;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface ExperienceDeepLinkOutputs {
    Observable<Boolean> showUnableToLoadError();

    Observable<Boolean> showNotFoundError();

    Observable<Boolean> showComments();

    Observable<GwExperienceEntry> experienceEntry();


}
