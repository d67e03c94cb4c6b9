/*
 * Declares the RxJava streams for displaying a single post. They cover the entry, its comment
 * count, the media source, the seek position and like state, plus close, comment-opening, edit,
 * report and automated-message signals.
 */
package org.solvoto.app.rx.domain.posts.outputs;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface DisplayPostOutputs {

    Observable<GwExperienceEntry> post();

    Observable<Integer> totalCommentCount();

    Observable<Integer> source();

    Observable<Long> seekTo();

    Observable<Boolean> close();

    Observable<Boolean> openComment();

    /**
     * Emits the whole GwExperienceEntry rather than a number.
     */
    Observable<GwExperienceEntry> likeCount();

    Observable<Boolean> likeButtonState();

    Observable<Boolean> postEdited();

    Observable<Boolean> reportSuccess();

    Observable<GwFollowStatus> displayAutomatedMessage();

}
