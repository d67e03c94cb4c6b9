package org.solvoto.app.rx.http.type;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Contract between server and client
 *
 */

public interface AuthClientType {
    /**
     * Clients initially sends info without creating an actual entity
     *
     * @param firstName    User first name
     * @param lastName     User last name
     * @param email        User's login email
     * @param password     User's password
     * @param recaptchaToken reCAPTCHA token
     * @return Completable that completes when the signup operation is done
     */
    Completable signupEmail(Context context, String firstName, String lastName,
                            String email, String password,
                            String recaptchaToken);

    /**
     * signup with phone number
     *
     * @param firstName first name of user
     * @param lastName  last name of user
     * @param phone     phone number of user
     * @return Completable that completes when done
     */
    Completable signup(Context context, String firstName, String lastName,
                       String phone, String password, String recaptchaToken);

    /**
     * Email and phone resets are separate calls, so pick the one matching the identifier the user
     * supplied.
     */
    Completable requestResetPasswordWithEmail(String email);

    /**
     * Because of the Response wrapper, HTTP error statuses arrive as values rather than errors, so
     * check isSuccessful before using the body.
     */
    Observable<Response<GeoIpResponse>> lookupIp();

    Completable requestResetPasswordWithPhone(String phone);

    Completable verifyResetPassword(String code, String newPassword);
}
