/*
 * Pairs a skill with current-user ownership, an optional profile header and a plus-icon flag.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo

data class SkillDisplayModel(
    val isCurrentUser: Boolean,
    val header: ProfileHeaderDisplayModel? = null,
    val hasPlusIcon: Boolean = false,
    val skill: SkillInfo
)
