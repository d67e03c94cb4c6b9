/*
 * Serializable name and title pair for one skill search entry.
 */
package org.solvoto.app.clean.presentation.feature.skill.model

import java.io.Serializable

data class SkillSearchItemDisplayModel(val name: String, val title: String) : Serializable
