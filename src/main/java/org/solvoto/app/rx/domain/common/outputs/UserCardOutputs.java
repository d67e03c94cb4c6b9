/*
 * Declares one stream that emits the Person whose user card was clicked.
 */
package org.solvoto.app.rx.domain.common.outputs;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.user.Person;

public interface UserCardOutputs {
  Observable<Person> onUserCardClick();
}
