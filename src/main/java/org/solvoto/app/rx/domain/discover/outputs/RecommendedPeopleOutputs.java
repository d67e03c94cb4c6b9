/*
 * Streams a recommended-person card observes: the person, enabled and loading states, and a string
 * used to open discover search.
 */
package org.solvoto.app.rx.domain.discover.outputs;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.user.Person;

public interface RecommendedPeopleOutputs {

	Observable<Person> person();

	Observable<Boolean> setCardEnabled();

	Observable<Boolean> setLoadingIndicatorVisible();

	Observable<String> showDiscoverSearch();

}
