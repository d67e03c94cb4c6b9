/*
 * Checked exception for a sign-up that timed out, wrapping the underlying cause.
 */
package org.solvoto.app.exception.log.login;

public class SignUpTimeoutException extends Exception {
    public SignUpTimeoutException(Throwable cause) {
        super(cause);
    }
}
