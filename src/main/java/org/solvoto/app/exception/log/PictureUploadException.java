/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class PictureUploadException extends Exception {
    public PictureUploadException(String message) {
        super(message);
    }
}
