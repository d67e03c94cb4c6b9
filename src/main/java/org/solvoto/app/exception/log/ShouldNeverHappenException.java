/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class ShouldNeverHappenException extends Exception {
    public ShouldNeverHappenException(String message) {
        super(message);
    }
}
