/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class CheckProfileAndPersonLoadedException extends Exception {
    public CheckProfileAndPersonLoadedException(String message) {
        super(message);
    }
}
