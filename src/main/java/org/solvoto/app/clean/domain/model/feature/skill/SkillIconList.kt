/*
 * Named icon strings for several contexts plus an extra image list, all Serializable.
 */
package org.solvoto.app.clean.domain.model.feature.skill

import java.io.Serializable

data class SkillIconList(
    val main: String, val skill: String, val channel: String, val feed: String, val tree: String,
    val imageList: List<String>
) : Serializable
