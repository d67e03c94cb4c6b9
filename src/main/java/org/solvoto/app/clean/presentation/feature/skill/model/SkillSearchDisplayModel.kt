/*
 * Serializable pairing of a skill area with an optional skill, an icon and an emptiness flag.
 */
package org.solvoto.app.clean.presentation.feature.skill.model

import java.io.Serializable

data class SkillSearchDisplayModel(
    val skillArea: SkillSearchItemDisplayModel,
    val skill: SkillSearchItemDisplayModel?,
    val icon: String,
    val isEmpty: Boolean = false
) : Serializable
