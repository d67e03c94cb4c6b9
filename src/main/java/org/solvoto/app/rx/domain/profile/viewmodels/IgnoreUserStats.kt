/*
 * Callback that accepts any UserStats, null included, and does nothing.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.rx.module.search.UserStats

object IgnoreUserStats: (UserStats?) -> Unit {

    override fun invoke(stats: UserStats?) {}
}
