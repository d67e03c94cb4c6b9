package org.solvoto.app.rx.domain.me.outputs;

import io.reactivex.Observable;

import org.solvoto.app.rx.domain.me.viewholders.RequestSchoolViewHolder;
import org.solvoto.app.rx.model.entity.RequestedPartner;

/**
 * UI outputs for the request school screen. Each invalid stream carries the error message for one
 * field. askSchoolViewHolder emits the view holder of the fields when there is an error.
 */
public interface RequestSchoolOutputs {

  /**
   * Emit when the task is done and the result can be finished
   */
  Observable<RequestedPartner> saveFinished();

  /**
   * Emit an error message to show it into the UI
   */
  Observable<String> invalidName();

  /**
   * Emit an error message to show it into the UI
   */
  Observable<String> invalidWebsite();

  /**
   * Emit an error message to show it into the UI
   */
  Observable<String> invalidLocation();

  /**
   * Emits when a request is being made
   */
  Observable<Boolean> isLoading();

  /**
   * Emit when the location search should be display
   */
  Observable<Boolean> startLocationSearch();

  /**
   * Emits the viewholder of the edit text fields when there are any error
   */
  Observable<RequestSchoolViewHolder> askSchoolViewHolder();
}
