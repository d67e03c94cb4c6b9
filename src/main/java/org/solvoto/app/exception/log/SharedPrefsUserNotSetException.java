/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class SharedPrefsUserNotSetException extends Exception {
    public SharedPrefsUserNotSetException(String message) {
        super(message);
    }
}
