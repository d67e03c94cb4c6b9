package org.solvoto.app.rx.domain.authenticator.utils;

import android.text.TextUtils;
import android.util.Patterns;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.util.regex.Pattern;

import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.CrashlyticsLog;

import timber.log.Timber;

import static org.solvoto.app.rx.domain.authenticator.utils.AuthenticationConstants.MAX_FIRST_NAME_LENGTH;
import static org.solvoto.app.rx.domain.authenticator.utils.AuthenticationConstants.MAX_LAST_NAME_LENGTH;
import static org.solvoto.app.rx.domain.authenticator.utils.AuthenticationConstants.MAX_PASSWORD_LENGTH;
import static org.solvoto.app.rx.domain.authenticator.utils.AuthenticationConstants.MIN_FIRST_NAME_LENGTH;
import static org.solvoto.app.rx.domain.authenticator.utils.AuthenticationConstants.MIN_LAST_NAME_LENGTH;
import static org.solvoto.app.rx.domain.authenticator.utils.AuthenticationConstants.MIN_PASSWORD_LENGTH;

public class AuthenticationUtils {

    //characters not allowed in the first and last name fields
    private static final Pattern SPECIAL_CHARS = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!]");

    //International phone number regexp
    private static final Pattern PHONE_NUMBER =
            Pattern.compile("^\\+?[1-9]\\d{1,14}$");

    /**
     * Passes for 2 to 48 UTF-16 chars with no SPECIAL_CHARS anywhere, since find() rejects a
     * single occurrence. A null name throws.
     */
    public static boolean isFirstNameValid(String firstName) {
        int length = firstName.length();
        //calculate the character length of the first name
        if (length < MIN_FIRST_NAME_LENGTH || length > MAX_FIRST_NAME_LENGTH) {
            return false;
        }

        return !SPECIAL_CHARS.matcher(firstName).find();
    }

    /**
     * Same rule as the first name, using the last name limits.
     */
    public static boolean isLastNameValid(String lastName) {
        int length = lastName.length();
        //calculate the character length of the last name
        if (length < MIN_LAST_NAME_LENGTH || length > MAX_LAST_NAME_LENGTH) {
            return false;
        }

        return !SPECIAL_CHARS.matcher(lastName).find();
    }

    /**
     * Check for the valid email.
     *
     * @param email The email address to check.
     * @return true if the given value is a well-formed email address.
     */
    public static boolean isEmailValid(String email) {
        // TextUtils.isEmpty covers null, so null and "" give false.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Check for the valid phone number.
     *
     * @param phoneNumber The phone number to check.
     * @return true if the string "number" is a well-formed phone number address.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        // Optional '+', a nonzero first digit, 2 to 15 digits in all: "+41791234567" passes,
        // "0791234567" fails.
        return !TextUtils.isEmpty(phoneNumber) && PHONE_NUMBER.matcher(phoneNumber).matches();
    }

    /**
     * Check for the valid phone number without country code. Add "+" if necessary
     *
     * @param phoneUtil   PhoneNumberUtil instance
     * @param phoneNumber The phone number to check.
     * @return true if the string "number" is parsed and judged valid by {@link PhoneNumberUtil}
     */
    public static boolean isPhoneNumberValidNoCountryCode(PhoneNumberUtil phoneUtil, String
            phoneNumber) {
        // A null phoneNumber throws from startsWith, which the catch below does not handle.
        try {
            // Add "+" if phone number doesn't have country code
            if (!phoneNumber.startsWith("+")) {
                phoneNumber = "+" + phoneNumber;
            }
            PhoneNumber number = phoneUtil.parse(phoneNumber, "");
            return phoneUtil.isValidNumber(number);
        } catch (NumberParseException e) {
            // Parse failures are logged and reported, then give false.
            Timber.d("NumberParseException was thrown: " + e.toString());
            CrashlyticsLog.log(e);
        }

        return false;
    }

    /**
     * Check for the valid phone number. This method tolerates country code.
     *
     * @param phoneUtil   PhoneNumberUtil instance
     * @param phoneNumber The phone number to check.
     * @return true if the string "number" is parsed and judged valid by {@link PhoneNumberUtil}
     */
    public static boolean isPhoneNumberValid(PhoneNumberUtil phoneUtil, String phoneNumber,
                                             String countryIso) {
        try {
            // Without a leading '+', countryIso supplies the country code; parse failures give
            // false without logging.
            PhoneNumber number = phoneUtil.parseAndKeepRawInput(phoneNumber, countryIso);
            return phoneUtil.isValidNumber(number);
        } catch (NumberParseException e) {
            return false;
        }
    }

    /**
     * @param password The password string to check.
     * @return true if password is between 6 and 48 characters long
     */
    public static boolean isPasswordValid(String password) {
        // Null or empty gives false before length is read.
        return !TextUtils.isEmpty(password) && password.length() >= MIN_PASSWORD_LENGTH &&
                password.length() <= MAX_PASSWORD_LENGTH;
    }

    /**
     * Only cached state 1 counts as on.
     */
    public static boolean isNetworkOn() {
        return Injector
                .getAppComponent()
                .provideNetworkConnectivityManager()
                .getCurrentStateCached() == 1;
    }

    /**
     * Any cached state other than 2 passes, so this is looser than isNetworkOn.
     */
    public static boolean isNetworkNotOff() {
        //just check if network is not off
        return Injector
                .getAppComponent()
                .provideNetworkConnectivityManager()
                .getCurrentStateCached() != 2;
    }
}
