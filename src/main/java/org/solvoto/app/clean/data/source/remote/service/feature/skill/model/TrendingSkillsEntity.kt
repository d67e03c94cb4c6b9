/*
 * Gson model carrying the list of skill names read from the JSON "skills" key.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.skill.model

import com.google.gson.annotations.SerializedName

data class TrendingSkillsEntity(
    @SerializedName("skills")
    val skills: List<String>
)
