/*
 * Logs a throwable at debug level through Timber and returns Unit.
 */
package org.solvoto.app.rx.domain.partner

import timber.log.Timber

object LogError14 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = Timber.d(e)
}
