/*
 * Throwable for a failed FCM registration, built either from a device id and user id, which also
 * form its message, or from command-and-response text.
 */
package org.solvoto.app.exception.socket;

public class GwFcmRegistrationException extends Throwable {
    Long userId;
    String deviceId;
    String commandAndResponse;

    public GwFcmRegistrationException(String deviceId, Long userId) {
        super("deviceId = "+deviceId+", userId = "+userId);
        this.deviceId = deviceId;
        this.userId = userId;
    }

    public GwFcmRegistrationException(String commandAndResponse) {
        super(commandAndResponse);
        this.commandAndResponse = commandAndResponse;
    }
}
