/*
 * Immutable entry that Hashtag uses for both leaderboard and winners.
 */
package org.solvoto.app.clean.domain.model.feature.hashtag

data class HashtagLeader(
    val id: Long,
    val displayName: String?,
    val pictureName: String?,
    val slug: String?,
)
