/*
 * Message-less Throwable subclass; catch (Exception) blocks do not catch it.
 */
package org.solvoto.app.exception.socket;

public class GwSocketGenericException extends Throwable {
}
