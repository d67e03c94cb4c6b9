package org.solvoto.app.rx.domain.me.inputs;

/**
 * UI inputs for the personal information screen.
 */
public interface PersonalInformationInputs {

  /**
   * Called when the confirmation email resend is clicked.
   */
  void resendLinkClicked();

  /**
   * Called when a new birthday string is provided.
   */
  void onBirthdaySelected(String formattedBirthdayString);

  void addOrUpdateEmailAddressClicked();

  void addOrUpdatePhoneClicked();

  /**
   * Called when the newsletter switch is toggled; subscribed is its new state.
   */
  void onNewsletterSwitched(final boolean subscribed);

  /**
   * Called when the email dialog is dismissed.
   */
  void onEmailDialogDismissed();
}
