/*
 * Declares the invite step's callbacks: select-all, call-to-action and skip clicks, plus the
 * contacts-permission result. It also inherits the adapter's Delegate methods.
 */
package org.solvoto.app.rx.domain.people.onboarding.inputs;

import org.solvoto.app.rx.domain.people.onboarding.adapters.PeopleOnboardingInviteAdapter;

public interface PeopleOnboardingInviteInputs extends PeopleOnboardingInviteAdapter.Delegate {
  void onSelectAllClicked();

  void onCtaBtnClicked();

  void onSkipClicked();

  /**
   * isGranted is a boxed Boolean, so implementations may receive null as well as true or false.
   */
  void onContactsAccessGranted(Boolean isGranted);
}
