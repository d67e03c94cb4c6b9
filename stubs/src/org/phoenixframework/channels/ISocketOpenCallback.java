// Stand-in for the JavaPhoenixChannels library (not served here): called when the websocket has opened.
package org.phoenixframework.channels;

public interface ISocketOpenCallback {
    void onOpen();
}
