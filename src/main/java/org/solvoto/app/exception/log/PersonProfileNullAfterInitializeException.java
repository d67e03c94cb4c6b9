/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class PersonProfileNullAfterInitializeException extends Exception {
    public PersonProfileNullAfterInitializeException(String message) {
        super(message);
    }
}
