/*
 * Defines a closed set of event types so a when over them can be exhaustive; three carry IDs,
 * while OnRepost carries nothing.
 */
package org.solvoto.app.clean.presentation.contract.model

import org.solvoto.app.model.entity.follow.GwFollowStatus

sealed interface BroadcastDisplayModel {
    data class FollowUser(
        val userId: Long,
        val followState: GwFollowStatus?
    ) : BroadcastDisplayModel
    data class LikeExperience(
        val experienceId: Long,
        val like: Boolean
    ) : BroadcastDisplayModel
    data class RemoveOrEditExp(
        val experienceId: Long
    ) : BroadcastDisplayModel
    object OnRepost : BroadcastDisplayModel
}
