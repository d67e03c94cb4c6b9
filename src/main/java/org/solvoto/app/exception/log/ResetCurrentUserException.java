/*
 * Checked exception taking a message, with an optional throwable kept as its cause.
 */
package org.solvoto.app.exception.log;

public class ResetCurrentUserException extends Exception {
    public ResetCurrentUserException(String message) {
        super(message);
    }

    public ResetCurrentUserException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
