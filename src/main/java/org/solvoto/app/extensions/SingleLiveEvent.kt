package org.solvoto.app.extensions

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like navigation and
 * Snackbar messages.
 * <p>
 * This avoids a common problem with events: on configuration change (like rotation) an update can be emitted if
 * the observer is active. This LiveData only calls the observable if there's an explicit call to setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * A single flag is shared by every wrapped observer, so only one of them consumes each value.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This only logs a warning. The second observer is still registered but rarely receives
        // anything.
        if (hasActiveObservers()) {
            Timber.w("SingleLiveEventMultiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) { // check to see if the set value has changed yet(initial value is false)
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is set before dispatch so the wrapped observer sees it as true.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */

    fun call() {
        // Going through setValue marks a pending event even though the value is null.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
