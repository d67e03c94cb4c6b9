/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class UploadPictureTimeoutException extends Exception {
    public UploadPictureTimeoutException(String message) {
        super(message);
    }
}
