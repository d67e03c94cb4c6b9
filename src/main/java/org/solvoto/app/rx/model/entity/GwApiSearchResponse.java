package org.solvoto.app.rx.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a search (GET content_index and the like): {"status_code", "error_code",
 * "payload"}. The payload is read directly as a field as well as through its getter.
 */
public class GwApiSearchResponse<Payload> {

    @SerializedName("status_code")
    public int statusCode;

    @SerializedName("error_code")
    public Integer errorCode;

    @SerializedName("payload")
    public Payload payload;

    public int getStatusCode() {
        return statusCode;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public Payload getPayload() {
        return payload;
    }
}
