/*
 * Socket command exception that carries a gateway API error and the command, exposing the error
 * through GwApiException. getAbuseError turns that error into a user-facing message, whether it
 * arrives directly or wrapped in a RuntimeException.
 */
package org.solvoto.app.exception.socket;

import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.tools.dagger.Injector;

public class GwSocketApiException extends GwSocketCommandException implements GwApiException {
    GwGatewayApiError error;
    String command;

    public GwSocketApiException(GwGatewayApiError error, String transactionId, String command) {
        // The transaction id goes into the parent's session id slot, so getSessionId returns it.
        super("", transactionId);
        this.error = error;
        this.command = command;
    }

    @Override
    public GwGatewayApiError getError() {
        return error;
    }

    /**
     * Returns null unless an error is present. In the wrapped case the mapper receives the
     * RuntimeException itself, not its cause.
     */
    public static String getAbuseError(Throwable throwable) {
        if (throwable instanceof GwSocketApiException) {
            if (((GwSocketApiException) throwable).getError() != null)
                return Injector.getAppComponent().provideErrorCodeToMessageMapper().getMessageForError(throwable);
        } else if (throwable instanceof RuntimeException) {
            if (((RuntimeException) throwable).getCause() instanceof GwSocketApiException && ((GwSocketApiException) throwable.getCause()).getError() != null)
                return Injector.getAppComponent().provideErrorCodeToMessageMapper().getMessageForError(throwable);
        }
        return null;
    }
}
