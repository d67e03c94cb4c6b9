/*
 * Pairs the follow status given at construction, as first, with each incoming status, as second.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import androidx.core.util.Pair

import org.solvoto.app.model.entity.follow.GwFollowStatus

class FollowStatusPairMapper(
        private val followStatus: GwFollowStatus
) : (GwFollowStatus) -> Pair<GwFollowStatus, GwFollowStatus> {
    override fun invoke(it: GwFollowStatus) = Pair(followStatus, it)
}
