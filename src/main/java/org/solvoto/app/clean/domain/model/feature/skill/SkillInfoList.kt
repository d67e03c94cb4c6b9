/*
 * Wraps skill info with two flags; the defaults give an empty, unflagged list with no area.
 */
package org.solvoto.app.clean.domain.model.feature.skill

data class SkillInfoList(
    val skills: List<SkillInfo> = emptyList(),
    val maxReached: Boolean = false,
    val expert: Boolean = false,
    val skillArea: String? = null
)
