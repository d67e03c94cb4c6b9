/*
 * Throwable with a message for a disconnected socket; catch (Exception) does not catch it.
 */
package org.solvoto.app.exception.socket;

public class GwSocketDisconnectedException extends Throwable {
    public GwSocketDisconnectedException(String format){
        super(format);
    }
}
