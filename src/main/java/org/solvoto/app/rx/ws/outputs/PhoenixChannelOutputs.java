/*
 * Declares the reactive streams a Phoenix channel exposes: join and leave status text, reply and
 * close envelopes, errors, and an unauthorized flag.
 */
package org.solvoto.app.rx.ws.outputs;

import io.reactivex.Observable;

import org.phoenixframework.channels.Envelope;

public interface PhoenixChannelOutputs {

    Observable<String> joinStatus();
    Observable<String> leaveStatus();

    Observable<Envelope> replies();
    Observable<Throwable> errors();
    Observable<Envelope> closed();
    Observable<Boolean> unauthorized();
}
