/*
 * Holds one user's level and like count for a named skill, as Gson reads it from JSON.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.skill.model

import com.google.gson.annotations.SerializedName

data class SkillInfoEntity(
  @SerializedName("user_id") val userId: Long,
  @SerializedName("skill") val skill: String,
  @SerializedName("level") val level: Int,
  @SerializedName("likes") val likes: Long
)
