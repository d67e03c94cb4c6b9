/*
 * One skill progress event for a user, with a string type, a nullable level and a nullable
 * experience entry.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.skill.model

import com.google.gson.annotations.SerializedName
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

/**
 * The JSON key xp fills the experience property.
 */
data class SkillProgressItemEntity(
  @SerializedName("created") val created: String,
  @SerializedName("id") val id: Long,
  @SerializedName("level") val level: Int?,
  @SerializedName("skill") val skill: String,
  @SerializedName("type") val type: String,
  @SerializedName("user_id") val userId: Long,
  @SerializedName("xp") val experience: GwExperienceEntry?
)
