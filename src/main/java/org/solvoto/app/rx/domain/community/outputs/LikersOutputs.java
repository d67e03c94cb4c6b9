/*
 * Streams a likers screen observes: lists of Person, refreshing and no-results flags, a Person
 * whose profile to display, and a title.
 */
package org.solvoto.app.rx.domain.community.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.Person;

public interface LikersOutputs {

    /**
     * Emits likers to display
     */
    Observable<List<Person>> likers();

    Observable<Boolean> isRefreshing();

    Observable<Boolean> noResults();

    Observable<Person> displayLikerProfile();

    Observable<String> experienceTitle();

}
