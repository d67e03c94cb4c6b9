/*
 * Sets a state flow's value to a transform of its current value.
 */
package org.solvoto.app.clean.presentation.util.extension

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.updateCopy(transform: T.() -> T) {
    value = value.transform()
}
