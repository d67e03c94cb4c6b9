/*
 * Action telling whether the device is throttled, together with an expiry timestamp; the
 * constructor sets both fields, and setters can change either one afterwards.
 */
package org.solvoto.app.rx.store.action.device;

import org.solvoto.app.rx.store.Action;

import timber.log.Timber;

public class DeviceThrottledAction implements Action {
    /**
     * The false initializer is always overwritten, because the only constructor assigns this
     * field.
     */
    private boolean throttled = false;
    private long expiryTs;

    public DeviceThrottledAction(boolean throttled, long expiryTs) {
        // Logs the expiry through Timber at debug level on every construction, before either field
        // is assigned.
        Timber.d("new DeviceThrottledAction expiryTs = " + expiryTs);
        this.throttled = throttled;
        this.expiryTs = expiryTs;
    }

    public boolean isThrottled() {
        return throttled;
    }

    public void setThrottled(boolean throttled) {
        this.throttled = throttled;
    }

    public long getExpiryTs() {
        return expiryTs;
    }

    public void setExpiryTs(long expiryTs) {
        this.expiryTs = expiryTs;
    }
}
