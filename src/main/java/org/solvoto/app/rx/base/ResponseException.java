package org.solvoto.app.rx.base;

import retrofit2.Response;

/**
 * Base class for more specific exceptions that has occurred during a request to the API.
 */
public class ResponseException extends RuntimeException {
    /**
     * Stored as given; because the type is a raw Response, callers cast the body themselves.
     */
    protected final Response response;

    public ResponseException(final Response response) {
        this.response = response;
    }

    public Response response() {
        return response;
    }
}
