package org.solvoto.app.rx.libs.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that caches its value until the owner reaches ON_STOP. After that, the next
 * read runs the initializer again.
 */
private class Lazy<in T, out V : Any>(private val initializer: (T, KProperty<*>) -> V) :
        ReadOnlyProperty<T, V>, LifecycleObserver {

    /**
     * Sentinel for "not computed", distinct from every real value.
     */
    private object EMPTY

    private var value: Any? = EMPTY

    var onInitializedListener: ((V) -> Unit)? = null

    private var attachedToLifecycleOwner = false

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        checkAddToLifecycleOwner(thisRef)
        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }

        @Suppress("UNCHECKED_CAST")
        val result = value as V
        // Fires on every read, not only after initialization.
        if(onInitializedListener != null){
            onInitializedListener!!.invoke(result)
        }
        return result
    }

    /**
     * Registers once. Owners that are not LifecycleOwner are never reset.
     */
    private fun checkAddToLifecycleOwner(thisRef: T) {
        if (!attachedToLifecycleOwner && thisRef is LifecycleOwner) {
            (thisRef as LifecycleOwner).lifecycle.addObserver(this)
            attachedToLifecycleOwner = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroy() {
        value = EMPTY
    }
}
