/*
 * Checked exception whose message holds the details of a failed sign-up.
 */
package org.solvoto.app.exception.log.login;

public class SignUpException extends Exception {
    public SignUpException(String details) {
        super(details);
    }
}
