/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class FbProfileNullException extends Exception {
    public FbProfileNullException(String message) {
        super(message);
    }
}
