/*
 * Groups a list of skill entries with two flags and an optional area.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.skill.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent JSON keys keep them.
 */
data class SkillInfoListEntity(
    @SerializedName("skills") val skills: List<SkillInfoEntity> = emptyList(),
    @SerializedName("max_skills_reached") val maxSkillsReached: Boolean = false,
    @SerializedName("expert") val expert: Boolean = false,
    @SerializedName("skill_area") val skillArea: String? = null
)
