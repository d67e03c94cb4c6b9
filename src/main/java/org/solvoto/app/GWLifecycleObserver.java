/*
 * Tracks moves between background and foreground. ON_STOP notifies the RxPhoenixManager and
 * records the time in onBackgroundTS. ON_START notifies it again and checks the gap since that
 * recorded time. If the gap exceeds IDLE_TIME_PROD, it dispatches ResetContentAction and, for a
 * logged-in user, calls SegmentManager.syncRemoteConfigValuesWithMixpanel.
 */
package org.solvoto.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.store.action.experience.ResetContentAction;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Observer class for app foreground/background lifecycle events
 */

public class GWLifecycleObserver implements LifecycleObserver {

    /**
     * 15 * 60 * 1000 = 900,000 milliseconds.
     */
    private static final long IDLE_TIME_PROD = 15 * 60 * 1000;
    private static final long IDLE_TIME_DEV_QA = 1 * 60 * 1000;  // Testing of timeout

    /**
     * Starts at -1 and goes back to -1 after each ON_START. An ON_START with no ON_STOP before it
     * sees a gap of about the current epoch milliseconds, far above 900,000, so it resets content.
     */
    long onBackgroundTS = -1;

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onBackground() {
        Injector.getConnectedComponent().provideRxPhoenixManager().notifyAppIsInBackground();
        onBackgroundTS = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onForeground() {
        Injector.getConnectedComponent().provideRxPhoenixManager().notifyAppIsInForeground();
        boolean refreshScreen = false;
        long newTimestamp = System.currentTimeMillis();

        // if idle for 15 minutes, refresh screen by restoring to beginning state (lose position)
        if (newTimestamp - onBackgroundTS > IDLE_TIME_PROD) {
            refreshScreen = true;
        }
        onBackgroundTS = -1;

        if (refreshScreen) {
            // resets store back to beginning state
            Injector.getAppComponent().provideStore().dispatch(new ResetContentAction());

            if (Injector.getAppComponent().provideCurrentUser().getIsLoggedIn()) {
                SegmentManager.syncRemoteConfigValuesWithMixpanel(Injector.getAppComponent().appContext());
            }
        }
    }
}
