/*
 * Declares two callbacks, one for a call-to-action click and one to advance to the next screen.
 */
package org.solvoto.app.rx.domain.people.onboarding.inputs;

public interface PeopleLandingInputs {
  void onCtaClicked();

  void moveToNextScreen();
}
