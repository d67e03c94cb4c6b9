/*
 * Declares the streams of a first-use preferences screen: default and selected fields of work as
 * String lists, default and selected GwLocation lists, the current GwJobPreferences, and Boolean
 * signals for the save button, the loader, finishing and opening the two selection views.
 */
package org.solvoto.app.rx.domain.opportunity.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwLocation;

public interface OpportunityFirstTimeUsedOutputs {

    Observable<List<String>> defaultFOW();

    Observable<List<GwLocation>> defaultLocations();

    Observable<Boolean> enableSaveButton();

    Observable<List<String>> selectedFow();

    Observable<List<GwLocation>> selectedLocation();

    Observable<GwJobPreferences> currentUserPref();

    Observable<Boolean> showLoader();

    Observable<Boolean> finish();

    Observable<Boolean> dismissLoader();

    Observable<Boolean> openLocationSelectionView();

    Observable<Boolean> openFowSelectionView();
}
