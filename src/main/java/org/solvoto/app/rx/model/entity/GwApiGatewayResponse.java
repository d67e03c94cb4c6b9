package org.solvoto.app.rx.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * GW Api Gateway Response envelope: {"status_code", "error_code", "payload"}, the reply to a
 * {@link GwApiGatewayRequest} over HTTP or the socket.
 */
public class GwApiGatewayResponse<Payload> {

    @SerializedName("status_code")
    private int statusCode;

    /**
     * null on success.
     */
    @SerializedName("error_code")
    private Integer errorCode;

    @SerializedName("payload")
    private Payload payload;

    public GwApiGatewayResponse() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }
}
