/*
 * Accepts any error and drops it, without logging or rethrowing.
 */
package org.solvoto.app.rx.domain.challenge

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
