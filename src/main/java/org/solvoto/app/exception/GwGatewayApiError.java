/*
 * Holds a gateway error read by Gson from status_code, error_code and a payload, which the getters
 * treat as a map keyed by strings. Every payload read passes through containsKey, which answers
 * only when payload is a Map. So a null or non-map payload makes getBEMessage return "",
 * isChilloutError false and getExpiryTs 0.
 */
package org.solvoto.app.exception;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class GwGatewayApiError {
    public static final int ERROR_CODE_CHILL_OUT = 429;

    private static final String MSG_KEY = "msg";

    @SerializedName("status_code")
    int statusCode;
    @SerializedName("error_code")
    private int errorCode;
    Object payload;

    private String message;

    public GwGatewayApiError(int statusCode, int errorCode, Map<String, Object> payload) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.payload = payload;
    }

    public GwGatewayApiError(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBEMessage() {
        if (payload != null && containsKey(MSG_KEY)) {
            return (String)getFromPayload(MSG_KEY);
        }

        return "";
    }

    /**
     * Needs both the 429 status and an expire_ts entry in the payload.
     */
    public boolean isChilloutError(){
        return (statusCode == ERROR_CODE_CHILL_OUT) && containsKey("expire_ts");
    }
    public long getExpiryTs(){
        final Object payload = getFromPayload("expire_ts");
        // Gson reads untyped JSON numbers as Double, so 1700000000 arrives as 1.7E9 and is
        // truncated back to a long.
        if (payload != null && payload instanceof Double){
            return ((Double) payload).longValue();
        }

        return 0;
    }

    public boolean containsKey(String key) {
        if (payload instanceof Map) {
            return ((Map)payload).containsKey(key);
        }

        return false;
    }

    /**
     * The cast is reached only after containsKey has confirmed payload is a Map.
     */
    public Object getFromPayload(String key) {
        if (containsKey(key)) {
            return ((Map) payload).get(key);
        }

        return null;
    }
}
