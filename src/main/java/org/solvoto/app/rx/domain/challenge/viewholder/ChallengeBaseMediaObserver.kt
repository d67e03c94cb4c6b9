/*
 * Wraps a Kotlin function that takes a nullable value as a LiveData Observer, which passes each
 * change to that function. Equality and hash come from the wrapped function, so two wrappers of
 * the same function compare equal.
 */
package org.solvoto.app.rx.domain.challenge.viewholder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ChallengeBaseMediaObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: T?) {
        function(t)
    }
}
