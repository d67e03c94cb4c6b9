/*
 * Events of a sign-up screen: form submission with email, names and the password twice, back, and
 * the Tnc, Eula and Pp links.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

public interface SignUpInputs {
    void onSignUpSubmitted(String email, String firstname,String lastname, String password, String repeatedPassword);
    void onBackButtonClicked();
    void onTncLinkClicked();
    void onEulaLinkClicked();
    void onPpLinkClicked();
}
