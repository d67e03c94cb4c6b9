/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class UserProfileLoaderNullResultException extends Exception {
    public UserProfileLoaderNullResultException(String message) {
        super(message);
    }
}
