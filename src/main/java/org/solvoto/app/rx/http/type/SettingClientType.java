package org.solvoto.app.rx.http.type;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.user.GwUserConsent;

public interface SettingClientType {
    /**
     * This overload sends only the policy version; the next one also takes the consent type and
     * whether it is granted.
     */
    Completable postAuthorization(String policyVersion);

    Completable postAuthorization(String consentType, boolean isGranted, Integer policyVersion);

    Completable updateEmail(String email);

    /**
     * Changes the signed-in user's password; the current one must be given with the new one.
     */
    Completable updatePassword(String currentPassword, String newPassword);

    Completable updatePhone(String phoneNumber);

    Completable verifyEmail(String token);

    /**
     * Phone verification needs both the OTP and the phone number.
     */
    Completable verifyPhone(String otp, String phoneNumber);

    Observable<List<GwUserConsent>> getUserConsent();
}
