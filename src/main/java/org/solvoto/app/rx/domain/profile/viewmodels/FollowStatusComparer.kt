/*
 * Returns true when two follow statuses are equal by ==, which calls equals on the old status.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.model.entity.follow.GwFollowStatus

internal object FollowStatusComparer : Function2<GwFollowStatus,
    GwFollowStatus, Boolean> {
  override fun invoke(old: GwFollowStatus, new: GwFollowStatus): Boolean = old == new
}
