/*
 * Checked exception wrapping a cause; its message is taken from that cause.
 */
package org.solvoto.app.exception.log;

public class ProfileHeaderLoadingFailedException extends Exception {
    public ProfileHeaderLoadingFailedException(Throwable cause) {
        super(cause);
    }
}
