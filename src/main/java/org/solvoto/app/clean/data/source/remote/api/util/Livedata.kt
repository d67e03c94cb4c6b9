/*
 * Merges two or three LiveData sources into one MediatorLiveData that recomputes its value each
 * time any source emits. It reads the other sources' current values, which are null until those
 * sources have emitted.
 */
package org.solvoto.app.clean.data.source.remote.api.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T, S> LiveData<T>.combineWith(other: LiveData<S>): LiveData<Pair<T?, S?>> {
    val liveData = this
    return MediatorLiveData<Pair<T?, S?>>().apply {
        // If this emits 5 before other has a value, the result is Pair(5, null).
        addSource(liveData) { value = it to other.value }
        addSource(other) { value = liveData.value to it }
    }
}

fun <T1,T2,T3, R> combine(liveData1: LiveData<T1>, liveData2: LiveData<T2>, liveData3: LiveData<T3>, combineFn: (T1?, T2?, T3?) -> R): LiveData<R> {
    return MediatorLiveData<R>().also {
        it.addSource(liveData1) { t1 -> it.value = combineFn(t1, liveData2.value, liveData3.value) }
        it.addSource(liveData2) { t2 -> it.value = combineFn(liveData1.value, t2, liveData3.value) }
        it.addSource(liveData3) { t3 -> it.value = combineFn(liveData1.value, liveData2.value, t3) }
    }
}

fun <T1,T2,T3, R> Triple<LiveData<T1>, LiveData<T2>, LiveData<T3>>.map(combineFn: (T1?, T2?, T3?) -> R) = combine(this.first, this.second, this.third, combineFn)
