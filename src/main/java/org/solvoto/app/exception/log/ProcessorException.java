/*
 * Checked exception carrying only the given message, with no added state.
 */
package org.solvoto.app.exception.log;

public class ProcessorException extends Exception{
    public ProcessorException(String message) {
        super(message);
    }

}
