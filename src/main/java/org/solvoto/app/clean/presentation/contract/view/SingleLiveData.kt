/*
 * LiveData that forwards only values set after the latest observe call, using a flag raised by
 * setValue and cleared when any observer subscribes.
 */
package org.solvoto.app.clean.presentation.contract.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {
    private var pending = AtomicBoolean(false)

    // Only values set after the observer was registered are forwarded.
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Example: a value is set, then an observer subscribes; LiveData replays that value but
        // the cleared flag drops it, and the next setValue is delivered.
        pending.set(false)
        super.observe(owner, Observer { t ->
            if(pending.get())
                observer.onChanged(t)
        })
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
