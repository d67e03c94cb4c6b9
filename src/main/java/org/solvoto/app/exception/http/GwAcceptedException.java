/*
 * Extends Throwable, not Exception, so catch (Exception) blocks skip it.
 */
package org.solvoto.app.exception.http;

public class GwAcceptedException extends Throwable {
}
