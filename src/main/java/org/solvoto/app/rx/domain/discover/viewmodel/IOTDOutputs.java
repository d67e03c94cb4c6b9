/*
 * Declares the observable outputs of an iotd screen's view model as signatures only. These cover
 * fetching state, a pair of integer counts, navigation and dialog events keyed by an experience or
 * a person, swipe and tutorial signals, blocked-action errors and report success, and the pending
 * experience list.
 */
package org.solvoto.app.rx.domain.discover.viewmodel;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface IOTDOutputs {

    Observable<Boolean> isFetching();
    Observable<Pair<Integer,Integer>> iotdCount();
    Observable<GwExperienceEntry> launchFullViewForExperience();
    Observable<Person> launchMessageThread();
    Observable<GwExperienceEntry> launchCommentsViewForExperience();
    Observable<GwExperienceEntry> showReportdialog();
    Observable<GwExperienceEntry> openDirectMessage();
    Observable<Person> showProfile();
    Observable<Boolean> swipeToLeft();
    Observable<Boolean> dismissTutorialToLeft();
    Observable<Boolean> swipeToRight();
    Observable<Boolean> dismissTutorialToRight();
    Observable<Boolean> showBlockedFromFollowingError();
    Observable<Boolean> showBlockedFromLikingError();
    Observable<Boolean> showReportSuccess();
    Observable<Boolean> showTutorial();
    Observable<List<GwExperienceEntry>> pendingIotd();

    Observable<GwExperienceEntry> displayShareDialog();
}
