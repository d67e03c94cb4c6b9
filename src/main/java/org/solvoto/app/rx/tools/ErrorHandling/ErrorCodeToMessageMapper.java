/*
 * Maps error objects from several sources to a localized message: HTTP and socket gateway
 * exceptions, legacy envelopes, socket command errors and Retrofit HTTP failures.
 * getMessageForError starts from the generic error string and logs any Throwable. It then picks
 * one private parse helper by the object's runtime type to get an integer code, with -1 meaning
 * none was found. That code goes to getMessageForErrorCode, which returns an empty string for
 * codes it doesn't map. An empty result leaves the earlier message in place, so callers always get
 * non-empty text. The only shared state is the Context used to read string resources.
 */
package org.solvoto.app.rx.tools.ErrorHandling;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.solvoto.app.R;
import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.exception.socket.GwSocketApiException;
import org.solvoto.app.model.error.ErrorType;
import org.solvoto.app.rx.base.ApiException;
import org.solvoto.app.rx.base.GwHttpApiException;
import org.solvoto.app.rx.tools.GatewayErrorCodes;
import org.solvoto.app.rx.ws.GwMessengerError;
import org.solvoto.app.rx.ws.GwPhoenixCommandError;

import retrofit2.adapter.rxjava2.HttpException;

import timber.log.Timber;

public class ErrorCodeToMessageMapper {

    /**
     * Every string lookup goes through this context, so it must stay non-null and valid for as
     * long as the mapper is used.
     */
    private Context context;

    // Payload keys
    private static final String PAYLOAD_MSG = "msg";

    public ErrorCodeToMessageMapper(Context context) {
        this.context = context;
    }

    /**
     * Accepts any object, not just Throwables, because raw envelopes such as GwGatewayApiError and
     * GwPhoenixCommandError are handled too. The instanceof chain stops at the first match, so any
     * subtype must be tested before its supertype. Otherwise it would take the supertype's branch.
     */
    public String getMessageForError(Object object) {
        String errorMessage = context.getString(R.string.error_generic);

        // A null input returns the generic text at once, without any logging.
        if (object == null) return errorMessage;

        if (object instanceof Throwable) {
            Throwable throwable = (Throwable) object;
            Timber.d("Message = " + throwable.getMessage());
            Timber.d("Cause = " + throwable.getCause());
            // Log.getStackTraceString renders the full trace, including nested causes, as one
            // string.
            Timber.d("StackTrace = " + Log.getStackTraceString(throwable));
            Timber.d(throwable);
        }

        // -1 means no code was found. Unless some case in getMessageForErrorCode equals -1, the
        // lookup then yields an empty string and the default message is kept.
        int errorCode = -1;

        if (object instanceof GwHttpApiException) {

            GwHttpApiException gwApiHttpException = (GwHttpApiException) object;
            GwGatewayApiError errorEnvelope = gwApiHttpException.getError();
            errorCode = parseCodeFromGatewayApiError(errorEnvelope);

        } else if (object instanceof GwSocketApiException) {

            GwSocketApiException gwApiSocketException = (GwSocketApiException) object;

            errorCode = parseCodeFromGatewayApiError(gwApiSocketException.getError());

            // Socket errors can carry their own text. The payload's "msg" entry comes first, then
            // a payload that is itself a String. Either one is still replaced if the code below
            // maps to a local string.
            if (gwApiSocketException.getError().getFromPayload(PAYLOAD_MSG) != null) {
                errorMessage = gwApiSocketException.getError().getFromPayload(PAYLOAD_MSG).toString();
            } else if (gwApiSocketException.getError().getPayload() instanceof String) {
                errorMessage = gwApiSocketException.getError().getPayload().toString();
            }

        } else if (object instanceof ApiException) {

            // The legacy envelope comes from ApiException.errorEnvelope(). A null envelope gives
            // -1.
            errorCode = parseCodeFromLegacyError(((ApiException) object).errorEnvelope());

        } else if (object instanceof GwGatewayApiError) {

            errorCode = parseCodeFromGatewayApiError((GwGatewayApiError) object);

        } else if (object instanceof GwPhoenixCommandError) {

            errorCode = parseCodeFromSocketError((GwPhoenixCommandError) object);

        } else if (object instanceof org.solvoto.app.model.error.Error) {

            errorCode = parseCodeFromLegacyError((org.solvoto.app.model.error.Error) object);

        } else if (object instanceof HttpException) {

            // This is the RxJava2 adapter's HttpException, whose code() is the HTTP status. So a
            // 404, for example, is looked up as 404 and keeps the generic text unless a case
            // matches it.
            errorCode = ((HttpException) object).code();

        } else if (object instanceof retrofit2.HttpException) {

            // Retrofit's own HttpException is a separate class from the adapter's, so it needs its
            // own branch, which reads the status the same way.
            errorCode = ((retrofit2.HttpException) object).code();

        } else {
            // Types not listed above return the generic text directly, with no code lookup.
            return errorMessage;
        }

        String errorCodeMessage = getMessageForErrorCode(errorCode);

        // An empty result means the code has no mapping, so the generic or socket-payload text is
        // kept.
        if (!TextUtils.isEmpty(errorCodeMessage)) {
            errorMessage = errorCodeMessage;
        }

        return errorMessage;

    }

    /**
     * Reads the code from a legacy error envelope and logs its message and code. A null envelope
     * gives -1.
     */
    private int parseCodeFromLegacyError(org.solvoto.app.model.error.Error errorEnvelope) {
        int errorCode = -1;

        if (errorEnvelope != null) {
            Timber.d("BE response MSG = " + errorEnvelope.getMessage());
            Timber.d("Code = " + errorEnvelope.getCode());
            errorCode = errorEnvelope.getCode();
        }

        return errorCode;

    }

    /**
     * Logs the nested message of the first payload entry when one exists. The returned code comes
     * from the envelope itself either way, so an empty or null payload does not change the result.
     */
    private int parseCodeFromSocketError(GwPhoenixCommandError errorEnvelope) {
        int errorCode = -1;

        if (errorEnvelope != null) {
            // The isEmpty check comes before get(0) so that an empty payload list cannot raise an
            // index error.
            if (errorEnvelope.getPayload() != null && !errorEnvelope.getPayload().isEmpty()) {
                if (errorEnvelope.getPayload().get(0) != null) {
                    GwMessengerError messengerError = errorEnvelope.getPayload().get(0);
                    if (messengerError.getError() != null) {
                        Timber.d("BE response MSG = " + messengerError.getError().getMessage());
                    }
                }
            }
            errorCode = errorEnvelope.getErrorCode();
        }

        return errorCode;
    }

    /**
     * Gets one integer code from a gateway envelope. The payload's "msg" entry is only logged.
     */
    private int parseCodeFromGatewayApiError(GwGatewayApiError errorEnvelope) {
        int errorCode = -1;

        if (errorEnvelope != null) {
            if (errorEnvelope.getPayload() != null) {
                if (errorEnvelope.getFromPayload(PAYLOAD_MSG) != null) {
                    Timber.d("BE response MSG = " + errorEnvelope.getFromPayload(PAYLOAD_MSG));
                }
            }

            // The specific error code wins when it is positive, otherwise the status code is used.
            // For example, errorCode 0 with statusCode 401 yields 401, while errorCode 4090001
            // with statusCode 409 yields 4090001.
            errorCode = errorEnvelope.getErrorCode() > 0 ? errorEnvelope.getErrorCode() : errorEnvelope.getStatusCode();
        }

        return errorCode;

    }

    /**
     * Public lookup from a code to a localized string that returns "" when no case matches. Codes
     * from the ErrorType and GatewayErrorCodes sets share this one switch, so every case value
     * must be a distinct compile-time constant, or the class will not compile.
     */
    public String getMessageForErrorCode(int code) {
        String errorMessage = "";

        switch (code) {
            case ErrorType.NO_INTERNET:
                errorMessage = context.getString(R.string.error_generic_check_internet_short);
                break;

            case ErrorType.TIMEOUT:
                errorMessage = context.getString(R.string.timeout_error);
                break;

            case ErrorType.UNAUTHORIZED_INVALID_CREDENTIALS:
                errorMessage = context.getString(R.string.gw_err_user_not_found);
                break;
            case ErrorType.UNAUTHORIZED_VERIFICATION_FAILED:
                errorMessage = context.getString(R.string.gw_err_link_expired);
                break;
            case ErrorType.UNAUTHORIZED_RECAPTCHA_FAILED:
                errorMessage = context.getString(R.string.gw_err_recaptcha_failed);
                break;
            case ErrorType.UNAUTHORIZED_SOCIAL_EMAIL_BANNED:
                errorMessage = context.getString(R.string.gw_err_email_banned);
                break;
            case ErrorType.UNAUTHORIZED_SOCIAL_CATCH_ALL:
                errorMessage = context.getString(R.string.gw_err_social_catch_all);
                break;
            case ErrorType.FORBIDDEN_ACCOUNT_BANNED:
                errorMessage = context.getString(R.string.gw_err_account_banned);
                break;
            case GatewayErrorCodes.Authentication.EMAIL_ALREADY_EXISTS:
                errorMessage = context.getString(R.string.gw_err_email_taken);
                break;
            case GatewayErrorCodes.Authentication.PHONE_NUMBER_TAKEN:
                errorMessage = context.getString(R.string.gw_err_phone_taken);
                break;
            // These two codes fall through to a single message.
            case ErrorType.UNAUTHORIZED_SOCIAL_FIRST_NAME_INVALID:
            case ErrorType.BAD_REQUEST_FIRST_NAME_TOO_SHOURT:
                errorMessage = context.getString(R.string.gw_err_social_first_name_invalid);
                break;
            case ErrorType.UNAUTHORIZED_SOCIAL_LAST_NAME_INVALID:
                errorMessage = context.getString(R.string.gw_err_social_last_name_invalid);
                break;
            case GatewayErrorCodes.Authentication.BANNED_PHONE_NUMBER:
                errorMessage = context.getString(R.string.gw_err_phone_banned);
                break;
            case GatewayErrorCodes.Authentication.INVALID_PHONE_NUMBER:
                errorMessage = context.getString(R.string.error_invalid_phone_number);
                break;
            case GatewayErrorCodes.Authentication.SMS_DELIVERY_FAILED:
                errorMessage = context.getString(R.string.gw_err_number_unsupported);
                break;
            case GatewayErrorCodes.Authentication.INVALID_TOKEN:
                errorMessage = context.getString(R.string.err_reset_password_expired);
                break;
            case GatewayErrorCodes.Authentication.FILE_INVALID_URL:
                errorMessage = context.getString(R.string.gw_err_file_invalid_url);
                break;
            case GatewayErrorCodes.Authentication.FILE_UNSUPPORTED_MEDIA_TYPE:
                errorMessage = context.getString(R.string.gw_err_file_invalid_media_type);
                break;
            case GatewayErrorCodes.Authentication.FILE_PAYLOAD_TOO_LARGE:
                errorMessage = context.getString(R.string.gw_err_file_payload_too_large);
                break;
            case GatewayErrorCodes.Authentication.FILE_UNSUPPORTED_GW_SERVICE:
                errorMessage = context.getString(R.string.gw_err_file_unsupported_gw_service);
                break;
            case GatewayErrorCodes.Authentication.FILE_FORBIDDEN:
                errorMessage = context.getString(R.string.gw_err_file_forbidden);
                break;
            case GatewayErrorCodes.Authentication.XP_CREATE_INVALID_SKILLS:
                errorMessage = context.getString(R.string.gw_err_create_invalid_skills);
                break;
            case GatewayErrorCodes.Authentication.XP_CREATE_MAX:
                errorMessage = context.getString(R.string.gw_err_create_max_xps);
                break;
            case GatewayErrorCodes.Authentication.XP_CREATE_MAX_HASHTAGS_SKILLS:
                errorMessage = context.getString(R.string.gw_err_create_max_xps);
                break;
            case GatewayErrorCodes.Authentication.XP_CREATE_MAX_MENTIONED:
                errorMessage = context.getString(R.string.gw_err_create_xp_max_mentioned);
                break;
            case GatewayErrorCodes.Authentication.XP_CREATE_MAX_TAGGED:
                errorMessage = context.getString(R.string.gw_err_create_xp_max_tagged);
                break;
            case GatewayErrorCodes.Authentication.XP_CREATE_NOT_ALLOWED:
                errorMessage = context.getString(R.string.gw_err_create_xp_not_allowed);
                break;
            case GatewayErrorCodes.Authentication.XP_NOT_FOUND:
                errorMessage = context.getString(R.string.gw_err_cannot_find_xp);
                break;
            case GatewayErrorCodes.Authentication.FOLOL_CANNOT_FOLLOW_SELF:
                errorMessage = context.getString(R.string.error_folfol_follow_self);
                break;
            case GatewayErrorCodes.Authentication.FOLOL_ALLREADY_FOLLOWING:
                errorMessage = context.getString(R.string.error_folfol_already_following);
                break;
            case GatewayErrorCodes.Authentication.FOLOL_FOLLOW_REQUEST_ALREADY_SEND:
                errorMessage = context.getString(R.string.error_folfol_follow_request_already_sent);
                break;
            case GatewayErrorCodes.Authentication.FOLOL_NOT_AUTHORIZED:
                errorMessage = context.getString(R.string.error_folfol_unauthorized);
                break;
            case GatewayErrorCodes.Authentication.FOLOL_LIMIT_REACH:
                errorMessage = context.getString(R.string.error_folfol_limit_reach);
                break;
            case GatewayErrorCodes.Authentication.FOLOL_FOLLOW_REQUEST_NOT_EXIST:
                errorMessage = context.getString(R.string.error_folfol_follow_request_doesnt_exist);
                break;
            case GatewayErrorCodes.Authentication.FOLOL_USER_IS_NOT_FOLLOWER:
                errorMessage = context.getString(R.string.error_folfof_user_is_not_follower);
                break;
            case GatewayErrorCodes.Authentication.FOLOL_FOLLOWER_NOT_EXIST:
                errorMessage = context.getString(R.string.error_folfol_follower_not_exist);
                break;
            case GatewayErrorCodes.Authentication.XP_NOT_YET_LIKED:
                errorMessage = context.getString(R.string.gw_err_xp_not_yet_liked);
                break;
            case GatewayErrorCodes.Authentication.XP_ALREADY_LIKED:
                errorMessage = context.getString(R.string.gw_err_xp_already_liked);
                break;
            case GatewayErrorCodes.Authentication.XP_UPDATE_NOT_ALLOWED:
                errorMessage = context.getString(R.string.gw_err_update_xp_not_allowed);
                break;
            case GatewayErrorCodes.Authentication.XP_DELETE_NOT_ALLOWED:
                errorMessage = context.getString(R.string.gw_err_delete_xp_not_allowed);
                break;
            case GatewayErrorCodes.Authentication.XP_UPDATE_COMMENT_NOT_ALLOWED:
                errorMessage = context.getString(R.string.gw_err_update_comment_not_allowed);
                break;
            case GatewayErrorCodes.Authentication.XP_DELETE_COMMENT_NOT_ALLOWED:
                errorMessage = context.getString(R.string.gw_err_delete_comment_not_allowed);
                break;
            case GatewayErrorCodes.Authentication.XP_UNPROCESSABLE_ENTITY:
                errorMessage = context.getString(R.string.gw_err_create_xp_invalid);
                break;
            case 4220902:
                errorMessage = context.getString(R.string.gw_err_folfol_blacklisted);
                break;
            case GatewayErrorCodes.Authentication.ALREADY_INVITED:
                errorMessage = context.getString(R.string.gw_err_channel_already_invited);
                break;
            case GatewayErrorCodes.Authentication.ALREADY_MEMBER_OF_CHANNEL:
                errorMessage = context.getString(R.string.gw_err_already_joined_channel);
                break;
            case GatewayErrorCodes.Authentication.BLACKLISTED_FROM_CHANNEL:
                errorMessage = context.getString(R.string.gw_err_channel_blacklisted);
                break;
            case GatewayErrorCodes.Authentication.FORBIDDEN_MAX_PARTICIPANT_REACH:
                errorMessage = context.getString(R.string.gw_err_max_participant_reach);
                break;
            case GatewayErrorCodes.Authentication.RESTRICTED_AREA:
                errorMessage = context.getString(R.string.gw_err_restricted_area);
                break;
            case GatewayErrorCodes.Authentication.CHANNEL_NOT_FOUND:
                errorMessage = context.getString(R.string.gw_err_channel_not_found);
                break;
            case GatewayErrorCodes.Authentication.ERROR_BLOCKING_USER:
                errorMessage = context.getString(R.string.gw_err_blocking_user);
                break;
            case GatewayErrorCodes.Authentication.ALREADY_REPORTED:
                errorMessage = context.getString(R.string.channels_already_reported);
                break;
            // A code from ErrorType sits among the gateway codes here. It maps to its own
            // request-already-sent string.
            case ErrorType.REQUEST_ALREADY_SENT:
                errorMessage = context.getString(R.string.elder_request_already_sent);
                break;
        }
        // Either a resolved string or "", never null. Callers that need text fall back when the
        // result is empty.
        return errorMessage;
    }
}
