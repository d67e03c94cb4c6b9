/*
 * Extends Throwable, not Exception, so catch (Exception) blocks skip it.
 */
package org.solvoto.app.exception.log;

public class MultipleUsersInRoomDbException extends Throwable {
    public MultipleUsersInRoomDbException(String message) {
        super(message);
    }
}
