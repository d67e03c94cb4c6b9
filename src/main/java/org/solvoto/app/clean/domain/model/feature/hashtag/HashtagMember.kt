/*
 * Immutable member row; unlike HashtagLeader, displayName and slug are non-null, while likeCount
 * may be null.
 */
package org.solvoto.app.clean.domain.model.feature.hashtag

data class HashtagMember(
    val id:Long,
    val displayName: String,
    val followStatus: FollowInfo,
    val likeCount: Long?,
    val pictureName: String?,
    val slug: String,
)
