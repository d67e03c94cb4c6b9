/*
 * Declares the streams a people-tab screen observes: loader visibility, recent follower and
 * recommended person lists, navigation requests carrying a keyword or stats value, and interest
 * changes; PersonTabViewModel implements all nine.
 */
package org.solvoto.app.rx.domain.people.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.Person;

public interface PersonTabOutputs {
    Observable<Boolean> showLoader();

    Observable<List<Person>> recentFollowersPersons();

    Observable<Boolean> showAllRecentFollowers();

    Observable<List<Person>> recommendedPersons();

    Observable<String> launchDiscoverSearchScreenWithKeyword();

    Observable<String> openRequestedView();

    Observable<Boolean> showInterestActivity();

    Observable<Boolean> showSearch();

    Observable<List<String>> interestsChanged();
}
