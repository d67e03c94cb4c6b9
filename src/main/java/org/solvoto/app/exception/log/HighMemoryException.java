/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class HighMemoryException extends Exception {
    public HighMemoryException(String message) {
        super(message);
    }
}
