/*
 * Pairs a user id with a follow status and an optional reference id.
 */
package org.solvoto.app.clean.domain.model.feature.hashtag

data class FollowInfo(
    val refId: Long?,
    val status: String,
    val userId: Long
)
