/*
 * Streams that the experience view model emits for its view: requests to message a person, to open
 * the experience or to show a discovery search, the report result, whether liking is enabled, and
 * entries whose like or follow state changed.
 */
package org.solvoto.app.rx.module.experience.output;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface ExperienceOutputs {

    Observable<Person> sendMessageToPerson();
    Observable<Boolean> openExperienceView();
    Observable<Boolean> reportSubmitted();
    Observable<Boolean> enableLike();
    Observable<GwExperienceEntry> likeState();
    Observable<String> showDiscoverSearch();
    Observable<GwExperienceEntry> onFollowStatusUpdated();
}
