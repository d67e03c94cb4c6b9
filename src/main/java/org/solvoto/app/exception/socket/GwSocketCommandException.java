/*
 * Checked exception for a failed socket command, carrying a session id read back through
 * getSessionId.
 */
package org.solvoto.app.exception.socket;

public class GwSocketCommandException extends Exception {
    String command;
    String sessionId;

    public GwSocketCommandException(String command, String sessionId) {
        super("");
        this.sessionId = sessionId;
    }

    public GwSocketCommandException(String command, Exception e, String sessionId) {
        // The message and cause come from the wrapped exception, so e must be non-null.
        super(e.getMessage(), e);
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
