/*
 * Streams a follow-list view model exposes: people lists and fetch-in-progress flags.
 */
package org.solvoto.app.rx.domain.folfol.callback;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.Person;

public interface FolFolOutputs {

    Observable<List<Person>> response();
    Observable<Boolean> isFetching();

}
