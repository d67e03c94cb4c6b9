/*
 * Describes one skill experience post as Gson reads it from JSON, each property bound to its
 * snake_case key by @SerializedName, with body, videos and picture names declared nullable.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.skill.model

import com.google.gson.annotations.SerializedName
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.VideoEntity

/**
 * The created value stays a raw string, and the like count is a Long; no parsing or conversion
 * happens here.
 */
data class SkillExperienceEntity(
  @SerializedName("id") val id: Long,
  @SerializedName("slug") val slug: String,
  @SerializedName("category") val category: String,
  @SerializedName("experience_order") val experienceOrder: Int,
  @SerializedName("hashtags") val hashtags: List<String>,
  @SerializedName("author_id") val authorId: Long,
  @SerializedName("body") val body: String?,
  @SerializedName("created") val created: String,
  @SerializedName("like_count") val likeCount: Long,
  @SerializedName("videos") val videos: List<VideoEntity>?,
  @SerializedName("picture_names") val pictureNames: List<String>?
)
