/*
 * Action holding a Connectivity value from the ReactiveNetwork library; the value stays mutable,
 * since setConnectivity can replace it after construction, so a later reader may see a different
 * value.
 */
package org.solvoto.app.rx.store.action.device;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import org.solvoto.app.rx.store.Action;

public class DeviceConnectivityAction implements Action {

    private Connectivity connectivity;

    public DeviceConnectivityAction(Connectivity connectivity){
        this.connectivity = connectivity;
    }

    public Connectivity getConnectivity() {
        return connectivity;
    }

    public void setConnectivity(Connectivity connectivity) {
        this.connectivity = connectivity;
    }
}
