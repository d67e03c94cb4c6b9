/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class UploadPictureNoInternetException extends Exception {
    public UploadPictureNoInternetException(String message) {
        super(message);
    }
}
