/*
 * Pairs an integer version with the list of skill categories Gson reads under skill_tree.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.skill.model

import com.google.gson.annotations.SerializedName

data class SkillTreeEntity(
    @SerializedName("version")
    val version: Int,
    @SerializedName("skill_tree")
    val skillTree: List<SkillCategoryEntity>
)
