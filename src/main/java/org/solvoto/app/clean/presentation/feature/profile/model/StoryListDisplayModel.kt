/*
 * Carries a profile header, a nullable cursor string, story models, a separate list of experience
 * entries and a post-behavior flag.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

data class StoryListDisplayModel(
    val header: ProfileHeaderDisplayModel,
    val cursor: String?,
    val stories: List<StoryDisplayModel>,
    val experiences: List<GwExperienceEntry>,
    val hasPostBehavior: Boolean
)
