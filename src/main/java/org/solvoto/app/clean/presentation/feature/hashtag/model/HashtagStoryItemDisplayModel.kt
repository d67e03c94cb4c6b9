/*
 * Describes one story slot: the picture is required but may be null, and the four flags default to
 * false and the experience entry to null, so callers may pass only the picture.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

data class HashtagStoryItemDisplayModel(
    val picture: String?,
    val isPinned: Boolean = false,
    val isWinner: Boolean = false,
    val isAction: Boolean = false,
    val isARepost: Boolean = false,
    val experience: GwExperienceEntry? = null
)
