package org.solvoto.app.rx.domain.me.outputs;

import io.reactivex.Observable;

/**
 * UI outputs for the personal information screen.
 */
public interface PersonalInformationOutputs {

  /**
   * Emits the email address when it changes.
   */
  Observable<String> emailAddress();

  /**
   * Emits a boolean indicating whether to lock the interface or not.
   */
  Observable<Boolean> setInterfaceLocked();

  /**
   * Emits a boolean indicating whether the email has been verified or not.
   */
  Observable<Boolean> isVerified();

  /**
   * Emits when the email verification dialog should be shown.
   */
  Observable<Boolean> showEmailVerificationDialog();

  /**
   * Emits the birthday when it changes.
   */
  Observable<String> birthday();

  /**
   * Emits the phone number when it changes.
   */
  Observable<String> phoneNumber();

  /**
   * Emits when the consent oppty value changes.
   */
  Observable<Boolean> consentOppty();

  /**
   * Emits a value indicating whether the loading indicator (e.g. progress bar) should be shown
   * to the user.
   */
  Observable<Boolean> showLoading();

  /**
   * Emits a value when the update email screen should be opened.
   */
  Observable<Boolean> showUpdateEmailAddressScreen();

  /**
   * Emits a value when the update phone screen should be opened.
   */
  Observable<Boolean> showUpdatePhoneScreen();
}
