/*
 * Throwable whose message gives the reason for a topic failure.
 */
package org.solvoto.app.exception.socket;

public class TopicException extends Throwable {
    public TopicException(String reason) {
        super(reason);
    }
}
