/*
 * Lets an implementation attach itself to a given Phoenix Socket.
 */
package org.solvoto.app.rx.ws.inputs;

import org.phoenixframework.channels.Socket;

public interface PhoenixChannelInputs {
    void subscribe(Socket socket);
}
