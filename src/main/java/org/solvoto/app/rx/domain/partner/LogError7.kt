/*
 * Sends a throwable to Timber's debug log, the same as LogError14 does.
 */
package org.solvoto.app.rx.domain.partner

import timber.log.Timber

object LogError7 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = Timber.d(e)
}
