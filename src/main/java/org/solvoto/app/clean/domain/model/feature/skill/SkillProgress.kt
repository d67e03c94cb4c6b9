/*
 * Pairs a nullable cursor string with a list of SkillProgressType entries.
 */
package org.solvoto.app.clean.domain.model.feature.skill

data class SkillProgress(val cursor: String?, val skillProgress: List<SkillProgressType>)
