/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class LoadedProfileNullException extends Exception {
    public LoadedProfileNullException(String message) {
        super(message);
    }
}
