/*
 * Events from a login screen: credential submission, back, forgotten password, Facebook or Google
 * login, and taps on the Tnc, Eula and Pp links.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

public interface LoginInputs {
    void onLoginSubmitted(String email, String password);
    void onBackButtonClicked();
    void onForgotPasswordButtonClicked();
    void onLoginWithFacebookButtonClicked();
    void onLoginWithGoogleButtonClicked();
    void onTncLinkClicked();
    void onEulaLinkClicked();
    void onPpLinkClicked();
}
