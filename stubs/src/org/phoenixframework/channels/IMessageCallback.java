// Stand-in for the JavaPhoenixChannels library (not served here): callback for an envelope received on a channel or socket.
package org.phoenixframework.channels;

public interface IMessageCallback {
    void onMessage(Envelope envelope);
}
