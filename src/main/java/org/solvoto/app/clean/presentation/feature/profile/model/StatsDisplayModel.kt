/*
 * Holds three profile counts: likes received, followers and followed accounts.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class StatsDisplayModel(
    val likeReceivedCount: Int,
    val followerCount: Int,
    val followedCount: Int,
)
