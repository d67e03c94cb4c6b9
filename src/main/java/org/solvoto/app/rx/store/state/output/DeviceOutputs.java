/*
 * Exposes device state as two streams: network Connectivity snapshots from ReactiveNetwork and a
 * Boolean throttled flag.
 */
package org.solvoto.app.rx.store.state.output;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import io.reactivex.Observable;

public interface DeviceOutputs {

    Observable<com.github.pwittchen.reactivenetwork.library.rx2.Connectivity> deviceConnectivity();

    Observable<Boolean> isThrottled();
}
