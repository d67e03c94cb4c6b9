/*
 * Checked exception built from a message, optionally with a cause kept for the stack trace.
 */
package org.solvoto.app.exception.log;

public class FetchedProfileNullException extends Exception {
    public FetchedProfileNullException(String message) {
        super(message);
    }

    public FetchedProfileNullException(String message, Throwable cause) {
        super(message, cause);
    }
}
