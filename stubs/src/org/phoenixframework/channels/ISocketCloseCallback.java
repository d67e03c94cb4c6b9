// Stand-in for the JavaPhoenixChannels library (not served here): called when the websocket has closed.
package org.phoenixframework.channels;

public interface ISocketCloseCallback {
    void onClose();
}
