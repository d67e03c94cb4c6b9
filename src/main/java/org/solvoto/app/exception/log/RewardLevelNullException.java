/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class RewardLevelNullException extends Exception {
    public RewardLevelNullException(String message) {
        super(message);
    }
}
