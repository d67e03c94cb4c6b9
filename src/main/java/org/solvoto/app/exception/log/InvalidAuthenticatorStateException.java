/*
 * Extends Throwable, not Exception, so catch (Exception) blocks skip it.
 */
package org.solvoto.app.exception.log;

public class InvalidAuthenticatorStateException extends Throwable {
    public InvalidAuthenticatorStateException() {
        super();
    }
}
