/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.http;

public class PhoenixForbiddenRefreshException extends Exception {
    public PhoenixForbiddenRefreshException(String message) {
        super(message);
    }
}
