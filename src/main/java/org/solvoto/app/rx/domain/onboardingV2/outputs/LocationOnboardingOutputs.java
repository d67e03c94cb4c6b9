/*
 * Reactive outputs for location onboarding: boolean streams that toggle search, error and location
 * fetching, plus a stream of location settings states.
 */
package org.solvoto.app.rx.domain.onboardingV2.outputs;

import com.google.android.gms.location.LocationSettingsStates;

import io.reactivex.Observable;

public interface LocationOnboardingOutputs {

    Observable<Boolean> showLocationSearch();

    Observable<Boolean> showLocationError();

    Observable<Boolean> obtainLocation();

    Observable<LocationSettingsStates> settingIntent();
}
