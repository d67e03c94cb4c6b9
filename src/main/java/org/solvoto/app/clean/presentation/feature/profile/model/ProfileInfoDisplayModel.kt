/*
 * Immutable profile snapshot holding id, display fields, current-user, influencer and two-way
 * block flags, optional stats, a history list of pairs and the backing Person.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

import org.solvoto.app.model.entity.user.Person

data class ProfileInfoDisplayModel(
    val id: Long,
    val isCurrentUser: Boolean,
    val displayName: String,
    val pictureName: String?,
    val isInfluencer: Boolean,
    val followStatus: String?,
    val stats: StatsDisplayModel?,
    val historyList: List<Pair<Int, Any?>>,
    val isBlockedByCurrentUser: Boolean,
    val hasBlockedCurrentUser: Boolean,
    val person: Person
)
