/*
 * Keeps only follow statuses whose status string is exactly "following"; the match is
 * case-sensitive.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.model.entity.follow.GwFollowStatus

internal object FollowingStatusFilter : (GwFollowStatus) -> Boolean {
    override fun invoke(followStatus: GwFollowStatus): Boolean = followStatus.status == "following"
}
