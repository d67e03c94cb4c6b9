/*
 * Every field has a default, so SkillChipDisplayModel() builds an empty chip with both isExpand
 * and isCollapse false.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model

data class SkillChipDisplayModel(
    val name: String? = null,
    val title: String? = null,

    val isExpand: Boolean = false,
    val isCollapse: Boolean = false
)
