/*
 * Describes one skill with its level, like count and icons; only the title and category fields may
 * be null.
 */
package org.solvoto.app.clean.domain.model.feature.skill

import java.io.Serializable

data class SkillInfo(
    val name: String,
    val title: String?, val categoryName: String?, val categoryTitle: String?,
    val level: Int,
    val likes: Long,
    val iconList: SkillIconList
) : Serializable
