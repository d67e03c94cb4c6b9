/*
 * Click events of the welcome screen: login; continue with phone, Facebook or Google; how it
 * works; and the Tnc, Pp and Eula links.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

public interface WelcomeSceneInputs {
    void onLoginButtonClicked();
    void onContinueWithPhoneButtonClicked();
    void onContinueWithFacebookButtonClicked();
    void onContinueWithGoogleButtonClicked();
    void onHowItWorksButtonClicked();
    void onTncLinkClicked();
    void onPpLinkClicked();
    void onEulaLinkClicked();
}
