/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class PictureUploadTimeoutException extends Exception {
    public PictureUploadTimeoutException(String message) {
        super(message);
    }
}
