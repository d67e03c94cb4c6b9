/*
 * Holds the numeric error codes and two fixed message strings that Error and its callers compare
 * against. The codes are plain int constants with no grouping enforced by the code. The values
 * used by Error's factories here are NOT_FOUND, NO_INTERNET, TIMEOUT, MAINTENANCE, UNKNOWN_ERROR,
 * SILENT_DO_NOT_SHOW, INVALID_FORM_DATA and three sign-up codes.
 */
package org.solvoto.app.model.error;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ErrorType {
    /**
     * Has source retention and no members, so it is dropped before run time and does not restrict
     * which int values callers pass.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorTypeCode {
    }

    public static final int NO_USER_FOUND = 60000;

    /**
     * Default code given by Error.defaultError, and so also by getError for an IOException that is
     * neither a connect nor a timeout failure.
     */
    public static final int NOT_FOUND = 40400;

    public static final int NOT_FOUND_CONTENT = 40420;

    public static final int NOT_FOUND_USER = 40410;

    public static final int NOT_FOUND_FILE = 40430;

    public static final int PAYMENT_REQUIRED = 40200;

    public static final int BAD_REQUEST = 40000;

    public static final int BAD_REQUEST_ACTION_ALREADY_PERFORMED = 40020;

    public static final int BAD_REQUEST_API_VERSION_NOT_SUPPORTED = 40090;

    public static final int BAD_REQUEST_OAUTH2_MISSING_REQUEST_PARAMETER = 40052;

    public static final int BAD_REQUEST_OAUTH2_INVALID_REQUEST_PARAMETER = 40051;

    public static final int BAD_REQUEST_OAUTH2_INVALID_GRANT_TYPE = 40050;

    public static final int BAD_REQUEST_OAUTH2_INVALID_RESPONSE_TYPE = 40053;

    public static final int BAD_REQUEST_OAUTH2_INVALID_SCOPE = 40054;

    public static final int BAD_REQUEST_SIGNUP_PASSWORD_TOO_SHORT = 40014;

    public static final int BAD_REQUEST_SIGNUP_EMAIL_ALREADY_EXISTS = 40011;

    public static final int BAD_REQUEST_SIGNUP_PHONE_ALREADY_EXISTS = 40012;

    public static final int BAD_REQUEST_SIGNUP_EMAIL_MISSING = 40010;

    public static final int BAD_REQUEST_SIGNUP_EMAIL_PROVIDER_NOT_SUPPORTED = 40015;

    public static final int BAD_REQUEST_SIGNUP_FIRST_OR_LAST_NAME_MISSING = 40013;

    public static final int UNAUTHORIZED = 40100;

    public static final int UNAUTHORIZED_VERIFICATION_FAILED = 40103;

    public static final int UNAUTHORIZED_SIGNUP_EMAIL_MISSING = 40104;

    public static final int UNAUTHORIZED_RECAPTCHA_FAILED = 40105;

    public static final int UNAUTHORIZED_SOCIAL_EMAIL_BANNED = 40106;

    public static final int UNAUTHORIZED_SOCIAL_FIRST_NAME_INVALID = 40107;

    public static final int UNAUTHORIZED_SOCIAL_LAST_NAME_INVALID = 40108;

    public static final int UNAUTHORIZED_SOCIAL_CATCH_ALL = 40109;

    public static final int UNAUTHORIZED_AUTHENTICATION_REQUIRED = 40101;

    public static final int UNAUTHORIZED_INVALID_CREDENTIALS = 40102;

    public static final int UNAUTHORIZED_OAUTH2_NO_TOKEN = 4010001;

    public static final int UNAUTHORIZED_OAUTH2_EXPIRED_REFRESH_TOKEN = 40150;

    public static final int UNAUTHORIZED_OAUTH2_EXPIRED_TOKEN = 40151;

    public static final int UNAUTHORIZED_OAUTH2_INVALID_CLIENT = 40152;

    public static final int UNAUTHORIZED_OAUTH2_INVALID_GRANT = 40153;

    public static final int UNAUTHORIZED_OAUTH2_INVALID_REFRESH_TOKEN = 40154;

    public static final int UNAUTHORIZED_OAUTH2_INVALID_TOKEN = 4010055;

    public static final int UNAUTHORIZED_SOCIAL_AUTHENTICATION_DENIED = 40170;

    public static final int FORBIDDEN = 40300;

    public static final int FORBIDDEN_OAUTH2_UNAUTHORIZED_CLIENT = 40350;

    public static final int FORBIDDEN_ACCOUNT_LOCKED = 40310;

    public static final int FORBIDDEN_ACCOUNT_BANNED = 40320;

    /**
     * Code used by Error.enterLastNameError.
     */
    public static final int INVALID_FORM_DATA = 42200;

    public static final int ALREADY_FOLLOWING = 4220901;

    public static final int TOO_MANY_FOLLOWED_USERS = 4220905;

    public static final int CANNOT_FOLLOW = 4220904;

    public static final int REQUEST_ALREADY_SENT = 4221001;

    public static final int TOO_MANY_REQUESTS = 42900;

    public static final int SERVER_ERROR = 50000;

    /**
     * Code used by Error.isServerMaintenance, which sets no message.
     */
    public static final int MAINTENANCE = 503;

    public static final int BAD_REQUEST_FIRST_NAME_TOO_SHOURT = 4001714;


    /**
     * Compared by exact, case-sensitive equality in Error.isConnectionError together with
     * NO_INTERNET; changing either one breaks that match.
     */
    public static final String NO_NETWORK_MESSAGE = "No network connection";
    /**
     * Code for lost connectivity, set by Error.connectionError.
     */
    public static final int NO_INTERNET = 60001;

    public static final String TIMEOUT_MESSAGE = "Timeout, please try again later";
    /**
     * Code set by Error.timeoutError, including when getError sees a SocketTimeoutException.
     */
    public static final int TIMEOUT = 60002;

    /**
     * Code set by Error.unknownError.
     */
    public static final int UNKNOWN_ERROR = 60003;

    /**
     * Code set by Error.silentError for errors that carry no message.
     */
    public static final int SILENT_DO_NOT_SHOW = 60004;
}
