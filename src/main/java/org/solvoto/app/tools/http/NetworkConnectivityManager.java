/*
 * Tracks whether the device has a connected active network and tells weakly held listeners when
 * that changes. The state is read from ConnectivityManager at construction, when the first
 * listener is added, on demand and on each connectivity broadcast. Broadcasts arrive only while
 * the receiver is registered: registration starts when a listener is added with auto start and
 * ends when the last live listener is removed. Listeners are called when setCurrentState changes
 * the state with forceCallback set while listening, as broadcasts and triggerWarning do, or when
 * triggerWarning repeats the current state.
 */
package org.solvoto.app.tools.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class NetworkConnectivityManager extends BroadcastReceiver {

    public static final int UNKNOWN = 0;
    public static final int CONNECTED = 1;
    public static final int DISCONNECTED = 2;

    private final Context mContext;
    private final ConnectivityManager mConnectivityManager;
    private final IntentFilter mFilter;
    /**
     * Listeners are held weakly. Cleared entries are skipped, and pruned when a listener is removed.
     */
    private final List<WeakReference<Listener>> mListeners;
    private final Handler mUiHandler;

    /**
     * Starts as UNKNOWN, but the constructor replaces it with CONNECTED or DISCONNECTED straight
     * away.
     */
    private @NetworkConnectivityState
    int mCurrentState = UNKNOWN;

    /**
     * True between startListening and stopListening; it keeps the receiver from being registered
     * twice and gates the callbacks in setCurrentState.
     */
    private boolean mIsListening;

    public NetworkConnectivityManager(final Context context) {
        mContext = context;
        mUiHandler = new Handler(Looper.getMainLooper());
        mListeners = new ArrayList<>();
        mFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        doGetCurrentState(false);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        doGetCurrentState(true);
    }

    /**
     * Returns true only if the state changed. Listeners are told, with isWarning false, only when
     * the state changed, forceCallback is set and the receiver is registered.
     */
    public boolean setCurrentState(@NetworkConnectivityState int state, final boolean forceCallback) {
        if (state != mCurrentState) {
            mCurrentState = state;

            if (mIsListening && forceCallback)
                onStateChanged(mCurrentState, false);
            return true;
        }
        return false;
    }

    public void triggerWarning(final @NetworkConnectivityState int state) {
        // Runs on the main thread. Example: with CONNECTED cached, triggerWarning(DISCONNECTED)
        // stores DISCONNECTED and notifies with isWarning false if listening; a second
        // triggerWarning(DISCONNECTED) changes nothing, so listeners get DISCONNECTED with
        // isWarning true, even when not listening.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!setCurrentState(state, true))
                    onStateChanged(state, true);
            }
        });
    }

    public void addListener(final Listener listener) {
        addListener(listener, true);
    }

    public void addListener(final Listener listener, final boolean autoStartListen) {
        mListeners.add(new WeakReference<>(listener));

        if (autoStartListen && !mIsListening)
            startListening();

        // The size is checked after the add, so only the first listener refreshes the cached
        // state, and it does so without a callback.
        if (mListeners.size() == 1)
            doGetCurrentState(false);
    }

    public void removeListener(final Listener listener) {
        if (mListeners.isEmpty())
            return;

        // Only the first entry that refers to this listener is removed; a duplicate registration
        // stays in the list.
        for (int i = 0; i < mListeners.size(); ++i) {
            WeakReference<Listener> listenerRef = mListeners.get(i);

            if (listenerRef.get() == null)
                continue;

            if (listenerRef.get() == listener) {
                mListeners.remove(i);
                break;
            }
        }

        // Cleared references are pruned here so they cannot keep the receiver registered.
        for (int i = mListeners.size() - 1; i >= 0; --i) {
            if (mListeners.get(i).get() == null)
                mListeners.remove(i);
        }

        // The receiver is unregistered only once no live listener remains, and mIsListening
        // ensures it was actually registered before.
        if (mListeners.isEmpty() && mIsListening)
            stopListening();
    }

    public int getCurrentStateCached() {
        return mCurrentState;
    }

    public int getRefreshedState() {
        // Refreshes the cache without notifying anyone, then returns the updated value.
        doGetCurrentState(false);
        return getCurrentStateCached();
    }

    private void startListening() {
        mContext.registerReceiver(this, mFilter);
        mIsListening = true;
    }

    private void stopListening() {
        mContext.unregisterReceiver(this);
        mIsListening = false;
    }

    /**
     * Reads the active network and updates the cached state from it.
     */
    private void doGetCurrentState(final boolean isReceived) {
        // No active network counts as DISCONNECTED. isReceived is passed as forceCallback, so
        // among the reads here only the one driven by a broadcast can notify listeners.
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();

        if (info != null) {
            setCurrentState(info.isConnected() ? CONNECTED : DISCONNECTED, isReceived);
        }
        else {
            setCurrentState(DISCONNECTED, isReceived);
        }
    }

    private void onStateChanged(final @NetworkConnectivityState int state, final boolean isWarning) {
        for (int i = 0; i < mListeners.size(); ++i) {
            if (mListeners.get(i).get() == null)
                continue;
            // Each listener receives mCurrentState rather than the state argument; on both call
            // paths the two are equal here, since triggerWarning calls this directly only when the
            // state is unchanged. Cleared references are skipped.
            mListeners.get(i).get().onConnectivityChanged(mCurrentState, isWarning);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UNKNOWN, DISCONNECTED, CONNECTED})
    public @interface NetworkConnectivityState {}

    public interface Listener {
        void onConnectivityChanged(@NetworkConnectivityState int state, boolean isWarning);
    }
}
