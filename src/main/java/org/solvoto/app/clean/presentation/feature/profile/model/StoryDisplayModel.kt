/*
 * Ties one experience entry to a profile id and a position.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

data class StoryDisplayModel(
    val profileId: Long,
    val position: Int,
    val experience: GwExperienceEntry
)
