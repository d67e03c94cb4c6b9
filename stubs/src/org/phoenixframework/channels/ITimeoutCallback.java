// Stand-in for the JavaPhoenixChannels library (not served here): called when a push got no reply in time.
package org.phoenixframework.channels;

public interface ITimeoutCallback {
    void onTimeout();
}
