/*
 * Gson model for one skill: a name plus its labels in four languages.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.skill.model

import com.google.gson.annotations.SerializedName

data class SkillEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("lang")
    val lang: LanguageEntity
)
