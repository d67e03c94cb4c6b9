/*
 * Passes each Throwable to the receiver's handleError and returns Unit, serving as an error
 * consumer for a subscription.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel.ViewModel

internal class OtherFollowStatusErrorHandler(private val receiver: ViewModel) :
    Function1<Throwable, Unit> {
  override fun invoke(it: Throwable): Unit = receiver.handleError(it)
}
