/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class PlaceDetailsException extends Exception {
    public PlaceDetailsException(String message) {
        super(message);
    }
}
