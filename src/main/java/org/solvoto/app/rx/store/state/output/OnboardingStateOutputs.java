/*
 * Declares the onboarding flow's streams. Most of them pair a String with a flag, an error, an
 * Intent or a second String, so that one emission carries both parts.
 */
package org.solvoto.app.rx.store.state.output;

import android.content.Intent;

import androidx.core.util.Pair;

import io.reactivex.Observable;

/**
 * This interface expose all outputs that are based on the profile onboarding state class
 */
public interface OnboardingStateOutputs {

    Observable<String> onboardingCurrentScreen();

    Observable<Pair<String, Boolean>> onboardingDoSaveData();

    Observable<Pair<String, Boolean>> onboardingMoveBack();

    Observable<Pair<String, Boolean>> onboardingDiscoverSolvoto();

    Observable<Pair<String, Boolean>> onboardingDataSelected();

    Observable<Pair<String, Boolean>> onboardingDataSaved();

    /**
     * Errors come as items inside a Pair rather than through onError, so a failure does not end
     * the stream.
     */
    Observable<Pair<String, Throwable>> onboardingErrorOccurred();

    Observable<String> onboardingOccupationSelected();

    Observable<Boolean> onboardingShowLocation();

    Observable<Pair<String, Intent>> onboardingLocationSettingResult();

    Observable<Boolean> onboardingAllowedToOccupation();

    Observable<Pair<String, String>> addScreen();

    Observable<Pair<String, String>> removeScreen();

    Observable<String> pickCityManually();

    Observable<String> onboardingScreenCanceled();
}
