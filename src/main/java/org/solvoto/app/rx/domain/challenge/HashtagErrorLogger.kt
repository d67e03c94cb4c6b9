/*
 * Logs any error with its stack trace at error level through Timber.
 */
package org.solvoto.app.rx.domain.challenge

import timber.log.Timber

internal object HashtagErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
