package org.solvoto.app.rx.store.state.state;

import static org.junit.Assert.assertFalse;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.rx.store.action.device.DeviceThrottledAction;

/**
 * The server throttles the device twice with the same expiry (the socket and an http call both
 * report it): the throttle still ends when that time passes, not only at the next start.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RepeatedThrottleExpiryTest {

    @Test
    public void aRepeatedExpiryStillEndsTheThrottle() {
        Host.start();
        DeviceState state = new DeviceState();
        long expiry = System.currentTimeMillis() + 500;

        state.HandleAction(new DeviceThrottledAction(true, expiry));
        state.HandleAction(new DeviceThrottledAction(true, expiry));

        assertFalse(state.isThrottled().filter(throttled -> !throttled)
                .timeout(5, TimeUnit.SECONDS).blockingFirst());
    }
}
