/*
 * Single callback that receives a submitted phone number split into country code and number.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

public interface PhoneNumberInputs {
    void onPhoneNumberSubmitted(String countryCode, String phoneNumber);
}
