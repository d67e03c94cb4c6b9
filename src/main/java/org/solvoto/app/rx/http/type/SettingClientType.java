package org.solvoto.app.rx.http.type;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.user.GwUserConsent;

public interface SettingClientType {
    /**
     * This overload sends only the name; the next one adds a boolean and an Integer.
     */
    Completable postAuthorization(String name);

    Completable postAuthorization(String name, boolean password, Integer email);

    Completable updateEmail(String email);

    /**
     * Changes the signed-in user's password; the current one must be given with the new one.
     */
    Completable updatePassword(String currentPassword, String newPassword);

    Completable updatePhone(String phoneNumber);

    Completable verifyEmail(String token);

    /**
     * Phone verification needs both the code and the token.
     */
    Completable verifyPhone(String code, String token);

    Observable<List<GwUserConsent>> getUserConsent();
}
