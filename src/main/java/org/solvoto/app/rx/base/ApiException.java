package org.solvoto.app.rx.base;

import java.nio.charset.Charset;

import retrofit2.Response;

/**
 * Exception that indicates an issue with specifically the API &mdash; i.e. the client sent a bad request and the API
 * returned an error envelope as a result. The {@link #errorEnvelope()} method can be used to retrieve the parsed error
 * envelope.
 */
public class ApiException extends ResponseException {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final org.solvoto.app.model.error.Error errorEnvelope;

    /**
     * The envelope is stored as given, including null; the raw response stays reachable through
     * response().
     */
    public ApiException(final org.solvoto.app.model.error.Error errorEnvelope, final Response response) {
        super(response);
        this.errorEnvelope = errorEnvelope;
    }

    public org.solvoto.app.model.error.Error errorEnvelope() {
        return errorEnvelope;
    }
}
