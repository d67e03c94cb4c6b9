/*
 * Turns a failed call's Throwable into a localized message for the user. The text starts as the
 * generic error string, and only a GwApiException can change it. For that type the throwable's
 * details are logged, and if it has an error envelope the server's own message replaces the
 * default. A switch on the envelope's error code can then override that with a local string. The
 * single static method keeps no state between calls.
 */
package org.solvoto.app.rx.tools.ErrorHandling;

import android.content.Context;

import org.solvoto.app.GwLog;
import org.solvoto.app.R;
import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.tools.GatewayErrorCodes;

import java.util.Arrays;

public class ApiErrorHandling {

    /**
     * getName() returns the fully qualified class name, so the log tag includes the package.
     */
    private static final String TAG = ApiErrorHandling.class.getName();

    // Payload keys
    private static final String PAYLOAD_MSG = "msg";


    /**
     * Context must be non-null, because the default string is read from it before the throwable is
     * checked. A null throwable fails the instanceof test and gets the generic message.
     */
    public static String routeApiError(final Throwable throwable, Context context) {

        String errorMessage = context.getString(R.string.error_generic);

        if (throwable instanceof GwApiException) {

            GwApiException gwApiException = (GwApiException) throwable;
            // When the envelope is null, the details are only logged and the generic message is
            // returned.
            GwGatewayApiError errorEnvelope = gwApiException.getError();

            GwLog.d(TAG, "Message = " + throwable.getMessage());
            GwLog.d(TAG, "Cause = " + throwable.getCause());
            GwLog.d(TAG, "StackTrace = " + Arrays.toString(throwable.getStackTrace()));

            if (errorEnvelope != null) {

                // The payload's "msg" entry is only logged here and never shown to the user.
                if (errorEnvelope.getPayload() != null) {
                    if (errorEnvelope.getFromPayload(PAYLOAD_MSG) != null) {
                        GwLog.d(TAG, "BBE response MSG = " + errorEnvelope.getFromPayload(PAYLOAD_MSG));

                    }
                }

                // A non-null server message replaces the generic text, but the switch below still
                // wins for the codes it lists.
                if (errorEnvelope.getMessage() != null) {
                    errorMessage = errorEnvelope.getMessage();
                }

                // Codes with no case keep the server message or the generic text. For example,
                // EMAIL_ALREADY_EXISTS gives gw_err_email_taken even when the server sent its own
                // message.
                switch (errorEnvelope.getErrorCode()) {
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
                    case GatewayErrorCodes.Authentication.FOLOL_FOLLOW_REQUEST_NOT_EXIST:
                        errorMessage = context.getString(R.string.error_folfol_follow_request_doesnt_exist);
                        break;
                    case GatewayErrorCodes.Authentication.FOLOL_USER_IS_NOT_FOLLOWER:
                        errorMessage = context.getString(R.string.error_folfof_user_is_not_follower);
                        break;
                    case GatewayErrorCodes.Authentication.FOLOL_FOLLOWER_NOT_EXIST:
                        errorMessage = context.getString(R.string.error_folfol_follower_not_exist);
                        break;
                    case GatewayErrorCodes.Authentication.FOLOL_LIMIT_REACH:
                        errorMessage = context.getString(R.string.error_folfol_limit_reach);
                        break;
                    case GatewayErrorCodes.Authentication.EMAIL_ALREADY_EXISTS:
                        errorMessage = context.getString(R.string.gw_err_email_taken);
                        break;
                    case GatewayErrorCodes.Authentication.PHONE_NUMBER_TAKEN:
                        errorMessage = context.getString(R.string.gw_err_phone_taken);
                        break;

                }

            }

        }


        return errorMessage;
    }


}
