/*
 * Events a location onboarding screen reports: a location that has been set, two button taps, the
 * permission result and declined location services.
 */
package org.solvoto.app.rx.domain.onboardingV2.inputs;

import org.solvoto.app.rx.model.entity.GwLocation;

public interface LocationOnboardingInputs {
  void onLocationSet(GwLocation gwLocation);

  void onEnableLocationClicked();

  void onPickCityManuallyClicked();

  void onLocationPermissionChanged(boolean result);

  void locationServicesDeclined();
}
