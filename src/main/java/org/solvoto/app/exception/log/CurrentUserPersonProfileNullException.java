/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class CurrentUserPersonProfileNullException extends Exception {
    public CurrentUserPersonProfileNullException(String message) {
        super(message);
    }
}
