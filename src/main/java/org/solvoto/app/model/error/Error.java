/*
 * Models an app error as a numeric code plus a display message, with optional server details
 * (type, source, extra data, a limit and a field-to-messages map). Static factories build the
 * common cases, such as connection loss, timeout, maintenance and sign-up validation, and getError
 * maps an IOException onto one of them. A message can be stored as text or only as a string
 * resource id. getMessage(Context) turns the id into text and caches it, so factories called with
 * a null Context still yield a readable message later. fistError and errorContains read the
 * details that came back from the server.
 */
package org.solvoto.app.model.error;

import android.content.Context;

import java.io.IOException;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import org.solvoto.app.R;

/**
 * Implements Serializable, so every field here is part of the serialized form when an instance is
 * passed that way.
 */
public class Error implements Serializable {

    protected int code;

    /**
     * Resolved text; once non-null, getMessage(Context) returns it and no longer consults
     * messageId.
     */
    protected String message;

    /**
     * String resource id; 0 means none, and getMessage(Context) then falls back to the generic
     * error string.
     */
    protected int messageId;

    protected String type;

    protected String src;

    protected ErrorExtra extra;

    /**
     * Boxed so it can stay null when no limit was supplied.
     */
    private Integer limit;

    /**
     * Maps a key to its list of messages; fistError uses it as a last fallback and errorContains
     * searches it.
     */
    public Map<String, List<String>> errors;

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Resolution order is stored text, then messageId, then the generic string, and the result is
     * cached in message. For example, defaultError() leaves message null with messageId set to
     * error_generic, so the first call here loads that string and later calls return the cache.
     * ctx must be non-null whenever no text is stored yet.
     */
    public String getMessage(Context ctx) {
        if (message != null)
            return message;
        if (messageId > 0) {
            message = ctx.getString(messageId);
        } else {
            message = ctx.getString(R.string.error_generic);
        }
        return message;
    }

    /**
     * Returns only stored text: an error built with a null Context and a resource id gives null
     * here until getMessage(Context) has run.
     */
    public String getMessage() {
        return message;
    }

    /**
     * With a null ctx only the id is recorded, so the text is resolved later by
     * getMessage(Context).
     */
    public void setMessage(Context ctx, int messageId) {
        if (ctx != null)
            message = ctx.getString(messageId);
        this.messageId = messageId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public ErrorExtra getExtra() {
        return extra;
    }

    public void setExtra(ErrorExtra extra) {
        this.extra = extra;
    }

    /**
     * Returns the default error
     */
    public static Error defaultError() {
        return defaultError(null);
    }

    /**
     * Returns the default error
     */
    public static Error defaultError(String message) {
        // Uses NOT_FOUND as the default code; a null message keeps only the generic resource id.
        Error error = new Error();
        error.setCode(ErrorType.NOT_FOUND);
        if (message != null)
            error.setMessage(message);
        else
            error.setMessage(null, R.string.error_generic);
        return error;
    }

    /**
     * Returns the "No network connection" error
     */
    public static Error connectionError(Context context) {
        Error error = new Error();
        error.setCode(ErrorType.NO_INTERNET);
        error.setMessage(context, R.string.no_connectivity);
        return error;
    }

    /**
     * Returns the "Timeout" error
     */
    public static Error timeoutError(Context context) {
        Error error = new Error();
        error.setCode(ErrorType.TIMEOUT);
        error.setMessage(context, R.string.timeout_error);
        return error;
    }

    /**
     * Matches only when both the code and the exact, case-sensitive NO_NETWORK_MESSAGE text agree;
     * otherwise returns null, so callers must check for it.
     */
    public static Error isConnectionError(Context context, int responseCode, String message) {
        if (responseCode == ErrorType.NO_INTERNET && ErrorType.NO_NETWORK_MESSAGE.equals(message)) {
            return connectionError(context);
        }
        return null;
    }

    /**
     * Returns the "Maintenance" error
     */
    public static Error isServerMaintenance() {
        // No message is set, so getMessage(Context) falls back to the generic error string.
        Error error = new Error();
        error.setCode(ErrorType.MAINTENANCE);
        return error;
    }

    public static Error unknownError(Context context) {
        Error error = new Error();
        error.setMessage(context, R.string.error_message_failed_to_login);
        error.setCode(ErrorType.UNKNOWN_ERROR);
        return error;
    }

    public static Error passwordTooShortError(Context context) {
        Error error = new Error();
        error.setCode(ErrorType.BAD_REQUEST_SIGNUP_PASSWORD_TOO_SHORT);
        error.setMessage(context, R.string.error_invalid_password_length);
        return error;
    }

    public static Error emailAlreadyTakenError(Context context) {
        Error error = new Error();
        error.setCode(ErrorType.BAD_REQUEST_SIGNUP_EMAIL_ALREADY_EXISTS);
        error.setMessage(context, R.string.error_invalid_email_already_exists);
        return error;
    }

    public static Error emailProviderNotSupportedError(Context context) {
        Error error = new Error();
        error.setCode(ErrorType.BAD_REQUEST_SIGNUP_EMAIL_PROVIDER_NOT_SUPPORTED);
        error.setMessage(context, R.string.error_invalid_email_provider_not_supported);
        return error;
    }

    public static Error enterLastNameError(Context context) {
        Error error = new Error();
        error.setCode(ErrorType.INVALID_FORM_DATA);
        error.setMessage(context, R.string.error_enter_last_name);
        return error;
    }

    /**
     * ConnectException and SocketTimeoutException get their own codes; any other IOException
     * becomes the default error with the exception's message, and a null message there falls back
     * to the generic resource.
     */
    public static Error getError(IOException e) {
        if (e instanceof ConnectException)
            return connectionError(null);
        if (e instanceof SocketTimeoutException)
            return timeoutError(null);
        return getDefaultError(e.getMessage());
    }

    public static Error getDefaultError(String message) {
        return defaultError(message);
    }

    /**
     * Carries SILENT_DO_NOT_SHOW and no message, so it can be told apart from errors that have
     * text.
     */
    public static Error silentError() {
        Error error = new Error();
        error.setCode(ErrorType.SILENT_DO_NOT_SHOW);
        return error;
    }

    /**
     * Picks one message to show: the first report entry if the report is non-empty; otherwise,
     * when fields exist, the value of the last entry visited, which follows the map's iteration
     * order; otherwise the stored message. If the result is still null, it takes the first entry
     * of the first non-empty list in errors. Only stored text is used, so an error that has just a
     * resource id reaches the errors map unless getMessage(Context) has already cached the text.
     */
    public String fistError() {
        String report = getMessage();
        if (extra != null && extra.getReport() != null && extra.getReport().size() > 0) {
            report = extra.getReport().get(0);
        } else if (extra != null && extra.getFields() != null) {
            for (Map.Entry<String, String> val : extra.getFields().entrySet()) {
                report = val.getValue();
            }
        }
        if (report == null && errors != null) {
            for (List<String> values : errors.values()) {
                if (values != null && !values.isEmpty()) {
                    report = values.get(0);
                    break;
                }
            }
        }
        return report;
    }

    /**
     * Substring test over every message in every list, so "email" matches "email_taken"; returns
     * false when errors is null.
     */
    public boolean errorContains(String errorCode) {
        if (errors != null) {
            for (List<String> values : errors.values()) {
                if (values != null) {
                    for (String error : values) {
                        if (error.contains(errorCode)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "Error{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", messageId=" + messageId +
                ", type='" + type + '\'' +
                ", src='" + src + '\'' +
                ", extra=" + extra +
                ", limit=" + limit +
                ", errors=" + errors +
                '}';
    }
}
