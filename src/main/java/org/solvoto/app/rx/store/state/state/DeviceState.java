/*
 * Tracks device connectivity and a throttled flag with a timed expiry. A throttle action sets the
 * flag and pushes an expiry timestamp in epoch milliseconds. The timestamp is saved to shared
 * preferences and a timer waits until it. When the timer fires and the stored value still matches,
 * the flag goes false, and that clears the stored expiry. The constructor rebuilds an unexpired
 * throttle from preferences, so it survives a restart.
 */
package org.solvoto.app.rx.store.state.state;

import android.net.NetworkInfo;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.ActionHandler;
import org.solvoto.app.rx.store.action.device.DeviceConnectivityAction;
import org.solvoto.app.rx.store.action.device.DeviceThrottledAction;
import org.solvoto.app.rx.store.state.output.DeviceOutputs;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

import timber.log.Timber;

public class DeviceState implements ActionHandler, DeviceOutputs {

    /**
     * Created without a default, so subscribers receive nothing until the first connectivity
     * action.
     */
    private BehaviorSubject<Connectivity> connectivity = BehaviorSubject.create();
    private BehaviorSubject<Boolean> throttledState = BehaviorSubject.create();
    private PublishSubject<Long> _expiryTs;
    /**
     * Emits when a throttle action arrives, ending any running expiry timer through takeUntil.
     */
    private PublishSubject<Boolean> _throttledActionReceived = PublishSubject.create();

    public static Connectivity THROTTLED = new Connectivity.Builder()
            .available(false)
            .state(NetworkInfo.State.DISCONNECTED).build();

    public DeviceState() {
        _expiryTs = PublishSubject.create();


        // Every expiry timestamp is persisted and timed when it arrives, even a repeated one.
        // Example: expiry now+30000 gives a 30 s timer; an
        // expiry already past lifts the throttle at once.
        _expiryTs.doOnNext(this::persistExpiryTs).flatMap(ts -> {
            long currentTs = new Date().getTime();
            // A positive delay waits; a zero or negative delay means the expiry has already
            // passed.
            long timerDelay = ts - currentTs;

            Timber.d("current ts = " + currentTs);
            Timber.d("expire ts = " + ts);
            Timber.d("delay = " + timerDelay);

            // HandleAction signals _throttledActionReceived before pushing the new expiry, so the
            // earlier timer completes silently and only the newest one can fire.
            if (timerDelay > 0)
                return Observable.timer(timerDelay, TimeUnit.MILLISECONDS).takeUntil(_throttledActionReceived).doOnTerminate(() -> Timber.d("timer canceled")).doOnNext(t -> Timber.d("timer emitted")).map(t -> ts);

            return Observable.just(ts);
        }).subscribe(expired -> {
            // Shares the lock with HandleAction, so the compare-and-lift cannot interleave with a
            // new throttle action.
            synchronized (this) {
                long expiredTs = expired;
                long storedTs = SharedUserPreferencesHelper.getExpiryTs(Injector.getAppComponent().appContext());
                // A newer expiry stored meanwhile is lifted by its own timer.
                if (expiredTs != storedTs)
                    return;
                Timber.d("throttle state lifted");
                throttledState.onNext(false);
            }
        });

        // Each false value resets the stored expiry to 0, so a lifted throttle is not restored on
        // the next start.
        throttledState.filter(ts -> !ts).subscribe(this::clearExpiryTs);

        // restore from shared prefs
        long expire_ts = SharedUserPreferencesHelper.getExpiryTs(Injector.getAppComponent().appContext());
        Timber.d("expire_ts restored from shared prefs = " + expire_ts);
        // A stored 0 means no expiry is saved.
        if (expire_ts > 0) {
            long ts = new Date().getTime();
            // Example: stored 1000 ms ahead of now restores throttled=true and a 1 s timer; stored
            // in the past is just cleared.
            if (ts < expire_ts) {
                // restore throttled state
                throttledState.onNext(true);
                // Pushed after the subscription above is set up; a PublishSubject would drop this
                // value otherwise.
                _expiryTs.onNext(expire_ts);
            } else {
                Timber.d("clearing elapsed expire_ts from shared prefs");
                clearExpiryTs(false);
            }
        }
    }

    @Override
    public void HandleAction(Action action) {
        if (action instanceof DeviceConnectivityAction) {
            DeviceConnectivityAction connectivityAction = (DeviceConnectivityAction) action;
            connectivity.onNext(connectivityAction.getConnectivity());
        } else if (action instanceof DeviceThrottledAction) {
            synchronized (this) {
                // This must come before the new expiry is emitted, or the new timer would be
                // cancelled together with the old one.
                _throttledActionReceived.onNext(true);

                throttledState.onNext(((DeviceThrottledAction) action).isThrottled());
                _expiryTs.onNext(((DeviceThrottledAction) action).getExpiryTs());
            }
        }
    }

    @Override
    public Observable<Connectivity> deviceConnectivity() {
        return connectivity.share();
    }

    @Override
    public Observable<Boolean> isThrottled() {
        // distinctUntilChanged hides repeated true values from successive throttle actions.
        return throttledState.distinctUntilChanged().share();
    }

    private void persistExpiryTs(long ts) {
        SharedUserPreferencesHelper.setExpiryTS(Injector.getAppComponent().appContext(), ts);
    }

    private void clearExpiryTs(boolean throttle) {
        SharedUserPreferencesHelper.setExpiryTS(Injector.getAppComponent().appContext(), 0);
    }
}
