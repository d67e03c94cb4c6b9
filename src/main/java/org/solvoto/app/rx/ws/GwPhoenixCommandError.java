/*
 * Gson-mapped error reply to a gateway command, with a status code, a numeric error code and a
 * list of GwMessengerError entries, filled by Gson or by GwPhoenixCommandErrorDeserializer.
 * isChilloutError both tests for rate limiting and copies the expiry out of the payload, so
 * getExpiryTs holds that value only after it has been called or set.
 */
package org.solvoto.app.rx.ws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GwPhoenixCommandError {

    public static final int ERROR_CODE_CHILL_OUT = 429;

    public GwPhoenixCommandError(int statusCode, List<GwMessengerError> payload, int errorCode) {
        this.statusCode = statusCode;
        this.payload = payload;
        this.errorCode = errorCode;
    }

    public GwPhoenixCommandError() {

    }

    @SerializedName("status_code") int statusCode;
    private List<GwMessengerError> payload;
    @SerializedName("error_code") private int errorCode;
    private Long expiryTs;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<GwMessengerError> getPayload() {
        return payload;
    }

    public void setPayload(List<GwMessengerError> payload) {
        this.payload = payload;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * True only for status 429 whose first payload entry has an expire_ts; e.g. status 429 with
     * payload [{expire_ts: 1700}] sets expiryTs to 1700 and returns true, and timestamps in later
     * entries are ignored.
     */
    public boolean isChilloutError() {
        if (getStatusCode() == ERROR_CODE_CHILL_OUT && !getPayload().isEmpty()) {
            GwMessengerError gwMessengerError = getPayload().get(0);
            if (gwMessengerError.getExpireTs() != null) {
                expiryTs = gwMessengerError.getExpireTs();
                return true;
            }
        }
        return false;
    }

    public Long getExpiryTs() {
        return expiryTs;
    }

    public void setExpiryTs(Long expiryTs) {
        this.expiryTs = expiryTs;
    }
}
