// Stand-in for the JavaPhoenixChannels library (not served here): callback for a socket or channel error, with its reason.
package org.phoenixframework.channels;

public interface IErrorCallback {
    void onError(String reason);
}
