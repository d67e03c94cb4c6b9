/*
 * An Exception, not an Error, carrying only the given message.
 */
package org.solvoto.app.exception.log;

public class SocketInitializationError extends Exception {
    public SocketInitializationError(String message) {
        super(message);
    }
}
