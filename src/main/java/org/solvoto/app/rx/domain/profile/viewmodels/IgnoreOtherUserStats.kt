/*
 * Accepts a UserStats value, ignores it and always returns Unit.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.rx.module.search.UserStats

internal object IgnoreOtherUserStats : Function1<UserStats, Unit> {
  override fun invoke(it: UserStats): Unit = Unit
}
