/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class ErrorNullException extends Exception {
    public ErrorNullException(String message) {
        super(message);
    }
}
