/*
 * Holds one member row for a hashtag: identifiers, follow status as text, optional like text and
 * picture, and a flag marking the current user.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model

data class HashtagMemberDisplayModel(
    val id: Long,
    val displayName: String,
    val followRefId: Long?,
    val followStatus: String,
    val followUserId: Long,
    val likeText: String?,
    val pictureName: String?,
    val slug: String,
    val isCurrentUser: Boolean
)
