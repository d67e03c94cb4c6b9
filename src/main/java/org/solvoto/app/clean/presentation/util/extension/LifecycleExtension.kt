/*
 * Lifecycle-aware helpers that tie LiveData observers and coroutine work to a LifecycleOwner, or
 * to the owner found for a View. Delayed actions and Flow collection pause whenever the owner
 * drops below a given state.
 */
package org.solvoto.app.clean.presentation.util.extension

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <DisplayModel> LifecycleOwner.addObserver(
    observable: LiveData<DisplayModel>?,
    onObserveAction: ((DisplayModel) -> Unit)?,
) {
    // Clearing this owner's observers first keeps repeated calls from stacking duplicate
    // callbacks, but it also drops any other observer this owner had on the same LiveData.
    observable?.removeObservers(this)
    observable?.observe(
        this,
        Observer {
            onObserveAction?.invoke(it)
        },
    )
}

fun LifecycleOwner.stopObservers(observableList: List<LiveData<out Any>>?) {
    observableList?.forEach {
        it.removeObservers(this)
    }
}

fun <DisplayModel> MutableLiveData<DisplayModel>.refresh() {
    value?.let {
        // Re-posting the current value makes observers fire again; when the value is null, nothing
        // is posted.
        postValue(it)
    }
}

/**
 * Returns null and schedules nothing when no LifecycleOwner is found for the view.
 */
fun View.delayOnLifecycle(
    durationInMills: Long,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit,
): Job? = ViewTreeLifecycleOwner.get(this)?.run {
    lifecycle.coroutineScope.launch(dispatcher) {
        // The block restarts on each re-entry into state, so the delay starts over and block can
        // run once per return to that state.
        repeatOnLifecycle(state) {
            delay(durationInMills)
            block()
        }
    }
}

fun <T> LifecycleOwner.launchAndCollect(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    body: (T) -> Unit,
) {
    lifecycleScope.launch {
        // Collection is cancelled when the owner drops below state and restarts as a fresh collect
        // when it returns.
        repeatOnLifecycle(state) {
            flow.collect { body(it) }
        }
    }
}
