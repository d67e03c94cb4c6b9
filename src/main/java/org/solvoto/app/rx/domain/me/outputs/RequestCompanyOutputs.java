package org.solvoto.app.rx.domain.me.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.RequestedPartner;

/**
 * UI outputs for the request company screen.
 */
public interface RequestCompanyOutputs {

  /**
   * Emits when the UI should set the save button enabled or disabled.
   */
  Observable<Boolean> saveEnabled();

  /**
   * Emits when we should show loading screen.
   */
  Observable<Boolean> isLoading();

  /**
   * Emits when the save request looks successful.
   */
  Observable<RequestedPartner> saveFinished();

  /**
   * Emits when we should start industry search dialog.
   */
  Observable<List<String>> startIndustrySearch();

  /**
   * Emits when we should start the location search activity.
   */
  Observable<Boolean> startLocationSearch();

  /**
   * Emits when there is an invalid website entered.
   */
  Observable<String> invalidWebsite();

  /**
   * Emits when there is an invalid name entered.
   */
  Observable<String> invalidName();

  /**
   * Emits when there is an invalid location entered.
   */
  Observable<String> invalidLocation();

  /**
   * Emits when we should prompt user to take or select picture.
   */
  Observable<Boolean> takeOrSelectPicture();
}
