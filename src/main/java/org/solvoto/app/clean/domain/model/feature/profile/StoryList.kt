/*
 * Holds a list of experience entries with size and total counts and an optional cursor string.
 */
package org.solvoto.app.clean.domain.model.feature.profile

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

data class StoryList(
    val stories: List<GwExperienceEntry>,
    val size: Int,
    val total: Int,
    val cursor: String?
)
