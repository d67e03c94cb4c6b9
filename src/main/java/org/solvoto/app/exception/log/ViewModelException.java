/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class ViewModelException extends Exception {
    public ViewModelException(String message) {
        super(message);
    }
}
