/*
 * Checked exception that always takes both a message and a cause.
 */
package org.solvoto.app.exception.log;

public class UserProfileFetchFailedException extends Exception {
    public UserProfileFetchFailedException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
