/*
 * Groups a named, titled area with its skills and its icon set.
 */
package org.solvoto.app.clean.domain.model.feature.skill

data class SkillArea(val name: String, val title: String, val skillList: List<Skill>, val iconList: SkillIconList)
