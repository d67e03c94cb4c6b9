/*
 * Property delegates that find views, strings and dimensions on first read and cache them in one
 * Lazy holder per property. Every factory wraps a lookup lambda in Lazy. On each read, Lazy
 * registers itself once as an observer if the owner is a LifecycleOwner, runs the lookup only
 * while nothing is cached, then returns the cached value. A missing view throws
 * IllegalStateException naming the property.
 */
package org.solvoto.app.rx.libs.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * View, string and dimension delegates: the value is looked up on first read and cached by
 * [Lazy]; on a lifecycle owner (activity, fragment) it is looked up again after ON_STOP.
 */
fun <V : View> View.bindView(@IdRes id: Int): ReadOnlyProperty<View, V> =
        Lazy { t: View, desc -> t.findViewById<V>(id) ?: viewNotFound(id, desc) }

fun <V : View> Activity.bindView(@IdRes id: Int): ReadOnlyProperty<Activity, V> =
        Lazy { t: Activity, desc -> t.findViewById<V>(id) ?: viewNotFound(id, desc) }

fun <V : View> Dialog.bindView(@IdRes id: Int): ReadOnlyProperty<Dialog, V> =
        Lazy { t: Dialog, desc -> t.findViewById<V>(id) ?: viewNotFound(id, desc) }

/**
 * requireView throws if read before the fragment's view exists or after it is destroyed.
 */
fun <V : View> Fragment.bindView(@IdRes id: Int): ReadOnlyProperty<Fragment, V> =
        Lazy { t: Fragment, desc -> t.requireView().findViewById<V>(id) ?: viewNotFound(id, desc) }

fun <V : View> RecyclerView.ViewHolder.bindView(@IdRes id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
        Lazy { t: RecyclerView.ViewHolder, desc -> t.itemView.findViewById<V>(id) ?: viewNotFound(id, desc) }

/**
 * This JvmName and the ones below prevent JVM clashes with the same-named extension functions,
 * which compile to the same parameter list.
 */
@JvmName("bindFragmentView")
fun <V : View> bindView(fragment: Fragment, @IdRes id: Int): ReadOnlyProperty<Any?, V> =
        Lazy { _: Any?, desc -> fragment.requireView().findViewById<V>(id) ?: viewNotFound(id, desc) }

@JvmName("bindHolderView")
fun <V : View> bindView(holder: RecyclerView.ViewHolder, @IdRes id: Int): ReadOnlyProperty<Any?, V> =
        Lazy { _: Any?, desc -> holder.itemView.findViewById<V>(id) ?: viewNotFound(id, desc) }

fun Activity.bindString(@StringRes id: Int): ReadOnlyProperty<Activity, String> =
        Lazy { t: Activity, _ -> t.getString(id) }

fun Fragment.bindString(@StringRes id: Int): ReadOnlyProperty<Fragment, String> =
        Lazy { t: Fragment, _ -> t.getString(id) }

@JvmName("bindFragmentString")
fun bindString(fragment: Fragment, @StringRes id: Int): ReadOnlyProperty<Any?, String> =
        Lazy { _: Any?, _ -> fragment.getString(id) }

fun bindString(view: View, @StringRes id: Int): ReadOnlyProperty<Any?, String> =
        Lazy { _: Any?, _ -> view.context.getString(id) }

fun bindString(context: Context, @StringRes id: Int): ReadOnlyProperty<Any?, String> =
        Lazy { _: Any?, _ -> context.getString(id) }

/**
 * thisRef only fixes the owner type T; its value is never read.
 */
fun <T> bindString(thisRef: T, view: View, @StringRes id: Int): ReadOnlyProperty<T, String> =
        Lazy { _: T, _ -> view.context.getString(id) }

fun bindDimen(fragment: Fragment, @DimenRes id: Int): ReadOnlyProperty<Any?, Float> =
        Lazy { _: Any?, _ -> fragment.resources.getDimension(id) }

fun bindDimen(view: View, @DimenRes id: Int): ReadOnlyProperty<Any?, Float> =
        Lazy { _: Any?, _ -> view.resources.getDimension(id) }

/**
 * With id 42 and property title, the message reads: View ID 42 for 'title' not found.
 */
private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
        throw IllegalStateException("View ID $id for '${desc.name}' not found.")

private class Lazy<in T, V : Any>(private val initializer: (T, KProperty<*>) -> V) :
        ReadOnlyProperty<T, V>, LifecycleObserver {

    // Private marker for no cached value; value holds either it or a V.
    private object EMPTY

    private var value: Any? = EMPTY

    // If set, it runs on every read, not only after the first lookup.
    var onInitializedListener: ((V) -> Unit)? = null

    private var attachedToLifecycleOwner = false

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        // Registration waits for the first read because the owner is only known from thisRef. A
        // View or ViewHolder owner is never a LifecycleOwner, so its value stays cached for the
        // delegate's whole life.
        checkAddToLifecycleOwner(thisRef)
        if (value == EMPTY) {
            // The lookup runs on the first read and again on the first read after each reset.
            value = initializer(thisRef, property)
        }

        @Suppress("UNCHECKED_CAST")
        val result = value as V
        if(onInitializedListener != null){
            onInitializedListener!!.invoke(result)
        }
        return result
    }

    private fun checkAddToLifecycleOwner(thisRef: T) {
        // The flag makes addObserver run at most once per delegate.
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
