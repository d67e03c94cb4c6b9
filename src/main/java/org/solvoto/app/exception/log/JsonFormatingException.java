/*
 * Checked exception built either from a message or by wrapping an underlying cause.
 */
package org.solvoto.app.exception.log;

public class JsonFormatingException extends Exception {
    public JsonFormatingException(String message) {
        super(message);
    }

    public JsonFormatingException(Throwable cause) {
        super(cause);
    }
}
