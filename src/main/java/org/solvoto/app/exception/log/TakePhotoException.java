/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class TakePhotoException extends Exception {
    public TakePhotoException(String message) {
        super(message);
    }
}
