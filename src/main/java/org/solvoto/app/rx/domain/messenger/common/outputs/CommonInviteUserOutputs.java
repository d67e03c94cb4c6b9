/*
 * Declares the streams an invite-user screen observes: lists of search results, an empty-result
 * flag, a loading flag and an invite-success flag.
 */
package org.solvoto.app.rx.domain.messenger.common.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.Person;

public interface CommonInviteUserOutputs {

    Observable<List<Person>> searchResult();

    Observable<Boolean> inviteSuccess();

    Observable<Boolean> emptySearchResult();

    Observable<Boolean> searchLoading();
}
