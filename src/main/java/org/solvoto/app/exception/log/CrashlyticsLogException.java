/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class CrashlyticsLogException extends Exception {
    public CrashlyticsLogException(String message) {
        super(message);
    }
}
