/*
 * Groups three integer profile counts: likes received, followers and followed accounts.
 */
package org.solvoto.app.clean.domain.model.feature.profile

data class ProfileStats(
    val likeReceivedCount: Int,
    val followerCount: Int,
    val followedCount: Int,
)
