package org.solvoto.app.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Register an observer on the LiveData to observe the first taken value passed through it. This will unregister itself
 * after the first time the data is sent. This should be used only for event broadcast LiveData that need to be
 * consumed only once (like Navigation events for instance)
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            // Removal happens after the first delivery, even when that value is null.
            removeObserver(this)
        }
    })
}

/**
 * Combine the value of two LiveData, the merged LiveData is updated whenever one of the original LiveData changes.
 * The retrieve pair contains the last values emitted by both LiveData
 */
fun <A, B> LiveData<A>.combineLatest(b: LiveData<B>): LiveData<Pair<A, B>> {

    val data = MediatorLiveData<Pair<A, B>>()
    // Last value seen from each source. Both source lambdas below capture and share these.
    var lastA: A? = null
    var lastB: B? = null

    data.addSource(this) {
        // A null from either source clears the combined value so a stale pair is not kept. A new
        // pair is emitted only once both sides are non-null again.
        if (it == null && data.value != null) data.value = null
        lastA = it
        if (lastA != null && lastB != null)
            data.value = Pair(lastA!!, lastB!!)
    }

    data.addSource(b) {
        if (it == null && data.value != null) data.value = null
        lastB = it
        if (lastA != null && lastB != null)
            data.value = Pair(lastA!!, lastB!!)
    }
    return data
}
