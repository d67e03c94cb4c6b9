/*
 * Describes a skill search: the skill area name is required and every other field defaults to
 * null.
 */
package org.solvoto.app.clean.domain.model.feature.skill

data class SkillSearch(
        val skillAreaName: String,
        val skillAreaTitle: String? = null,
        val skillAreaIcon: String? = null,
        val skillName: String? = null,
        val skillTitle: String? = null,
        val skillIcon: String? = null
)
