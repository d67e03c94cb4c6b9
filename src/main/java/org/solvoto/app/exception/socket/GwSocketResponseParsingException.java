/*
 * Socket command failure for a response that could not be parsed, passing the text, cause and
 * session id up.
 */
package org.solvoto.app.exception.socket;

public class GwSocketResponseParsingException extends GwSocketCommandException {
    public GwSocketResponseParsingException(String commandAndResponse, Exception exception, String sessionId) {
        super(commandAndResponse, exception, sessionId);
    }
}
