/*
 * Checked exception with no message or cause; its type alone signals.
 */
package org.solvoto.app.exception;

public class NoInternetException extends Exception {
    public NoInternetException() {
        super();
    }
}
