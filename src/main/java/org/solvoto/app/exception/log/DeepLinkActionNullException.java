/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class DeepLinkActionNullException extends Exception {
    public DeepLinkActionNullException(String message) {
        super(message);
    }
}
