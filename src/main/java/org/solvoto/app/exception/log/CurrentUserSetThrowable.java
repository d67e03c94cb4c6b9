/*
 * Extends Throwable, not Exception, so catch (Exception) blocks skip it.
 */
package org.solvoto.app.exception.log;

public class CurrentUserSetThrowable extends Throwable {
    public CurrentUserSetThrowable() {
     super();
    }
}
