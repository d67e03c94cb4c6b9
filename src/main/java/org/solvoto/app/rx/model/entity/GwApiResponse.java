/*
 * Holds an integer status code, an integer error code and a typed payload, exposed both as public
 * fields and through getters.
 */
package org.solvoto.app.rx.model.entity;

public class GwApiResponse<T> {

    public int getStatus_code() {
        return status_code;
    }

    public int getError_code() {
        return error_code;
    }

    public int status_code;
    public int error_code;

    public T getPayload() {
        return payload;
    }

    public T payload;
}
