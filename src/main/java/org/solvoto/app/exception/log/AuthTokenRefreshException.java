/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class AuthTokenRefreshException extends Exception {
    public AuthTokenRefreshException(String message) {
        super(message);
    }
}
