package org.solvoto.app.rx.domain.me.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.Person;

/**
 * UI outputs for the profile views screen.
 */
public interface ProfileViewsOutputs {

  /**
   * Emits a sequence of the profile viewers.
   */
  Observable<List<Person>> viewers();

  /**
   * Signal to update the list.
   */
  Observable<Boolean> isRefreshing();

  /**
   * Signal whether to show the no results text.
   */
  Observable<Boolean> noResults();

  /**
   * Signal to show the profile activity for the provided Person.
   */
  Observable<Person> displayViewerProfile();
}
