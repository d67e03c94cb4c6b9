/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class OpenContentSecurityException extends Exception {
    public OpenContentSecurityException(String message) {
        super(message);
    }
}
